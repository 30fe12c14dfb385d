/*
 * Displays the path and size of the exported database copy and offers it to another app through a
 * FileProvider content URI with temporary read permission.
 */
package com.lanvenix.pospos.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.core.content.FileProvider
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.databinding.ActivitySettingExportBinding
import java.io.File

/**
 * Shows where SettingActivity's export copied the database, and hands the copy to an app that
 * opens it.
 */
class SettingExportActivity : LocalizationActivity() {

    private val binding by lazy { ActivitySettingExportBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isInMultiWindowMode) {
            requestedOrientation = if (resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding.topLayout.setBackgroundColor(Color.parseColor(Util.getColorNavbar()))
        binding.backButton.setOnClickListener { finish() }

        // The file SettingActivity writes
        val file = File(getExternalFilesDir("/Android/data/$packageName"), "default.realm")
        // File.length() returns 0 for a file that does not exist, so before any export the size
        // shows as 0 bytes.
        binding.pathTextview.text = "${file.absolutePath} (${file.length()} bytes)"
        binding.viewButton.setOnClickListener {
            // The authority must match a FileProvider declared in the manifest with a path
            // covering this directory, or getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
            // The generic octet-stream type lets the chooser list apps that accept a binary file;
            // the grant flag lets the chosen app read the content URI.
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/octet-stream")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, getString(R.string.setting_export_db)))
        }
    }
}
