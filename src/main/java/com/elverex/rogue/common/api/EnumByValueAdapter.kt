/*
 * Gson adapter that reads and writes an enum by its HasValue string instead of its constant name.
 * The first deserialize builds a value-to-constant map from the enum class and caches it for every
 * later call, while serialize just emits the constant's value.
 */
package com.elverex.rogue.common.api

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class EnumByValueAdapter<T> : JsonDeserializer<T>, JsonSerializer<T> where T : Enum<T>, T : HasValue {

    /**
     * The cache is filled once and never keyed by type, so each instance should serve only one
     * enum type; if two constants share a value, the last one wins.
     */
    private var values: Map<String, T>? = null

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): T? {
        val values = this.values ?: (type as Class<T>).enumConstants
            .associate { it.value to it }
            .also { this.values = it }

        return if (json.asString in values) {
            values[json.asString]
        } else {
            Log.d("EnumByValueAdapter", "Unrecognized Enum type: \"${json.asString}\" in \"$type\", returning empty string (UNKNOWN).")
            // An unrecognized string maps to the constant whose value is empty, or to null if
            // there is none.
            values[""]
        }
    }

    override fun serialize(src: T, type: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src.value)
    }
}
