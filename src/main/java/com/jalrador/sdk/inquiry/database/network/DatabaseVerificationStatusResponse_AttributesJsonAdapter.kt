/*
 * Converts the attributes object of the status response, keeping the status string and skipping
 * every other field. The status stays the raw string; nothing here maps it to a Status value.
 */
package com.jalrador.sdk.inquiry.database.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
internal class DatabaseVerificationStatusResponse_AttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DatabaseVerificationStatusResponse.Attributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): DatabaseVerificationStatusResponse.Attributes {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null status throws immediately; a repeated status key keeps the last one
                    // read.
                    status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing status throws a missing-property error, so {"status":"x","extra":2} reads as
        // status x, while {"extra":2} throws.
        return DatabaseVerificationStatusResponse.Attributes(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DatabaseVerificationStatusResponse.Attributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writing emits only status, so fields skipped on read are not reproduced.
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DatabaseVerificationStatusResponse.Attributes)"
}
