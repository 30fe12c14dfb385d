package com.lanvenix.pospos

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Gson factory for replies whose fields do not always have the declared type. A member whose
 * value cannot be read as its field's type is skipped, so the field keeps its default, and the
 * rest of the object is still read. Writing is unchanged.
 *
 * Every adapter is wrapped: the value is read as a tree first. When the normal adapter fails on an
 * object, each member is tried on its own and only the members that read are kept. Any other
 * value that fails is passed up, so the object holding it drops that member.
 */
class IgnoreFailureTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Trees are read with Gson's own JsonElement adapter, so those types are left alone.
        if (JsonElement::class.java.isAssignableFrom(type.rawType)) return null
        val delegate = gson.getDelegateAdapter(this, type)
        val treeAdapter = gson.getAdapter(JsonElement::class.java)

        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                delegate.write(out, value)
            }

            override fun read(reader: JsonReader): T? {
                val tree = treeAdapter.read(reader)
                return try {
                    delegate.fromJsonTree(tree)
                } catch (e: RuntimeException) {
                    if (tree !is JsonObject) throw e
                    val readable = JsonObject()
                    for ((name, value) in tree.entrySet()) {
                        val single = JsonObject()
                        single.add(name, value)
                        try {
                            delegate.fromJsonTree(single)
                            readable.add(name, value)
                        } catch (skipped: RuntimeException) {
                            // Left out: the field keeps its default.
                        }
                    }
                    delegate.fromJsonTree(readable)
                }
            }
        }
    }
}
