package com.lanvenix.pospos.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns a picked file's uri into a file path that stays readable: a file uri's own path, else the
 * path the content provider gives for it, else a copy of its content in the app's files (under
 * the name the provider shows).
 */
class FileUtils(private val context: Context) {

    fun getPath(uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val resolver = context.contentResolver
        var name = uri.lastPathSegment ?: "file"
        try {
            resolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val data = cursor.getColumnIndex("_data")
                    if (data >= 0 && !cursor.isNull(data) && File(cursor.getString(data)).canRead()) return cursor.getString(data)
                    val display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (display >= 0 && !cursor.isNull(display)) name = cursor.getString(display)
                }
            }
            val input = resolver.openInputStream(uri) ?: return null
            val file = File(File(context.filesDir, "picked").apply { mkdirs() }, File(name).name)
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            return file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
