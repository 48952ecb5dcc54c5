/*
 * Converts the create response to and from JSON with Moshi, handing the nested data object to an
 * adapter taken from the Moshi instance. Reading walks the object's fields, keeps the one named
 * data and skips the rest. Writing emits exactly one data field, so fields skipped on read are not
 * reproduced.
 */
package com.jalrador.sdk.inquiry.database.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
internal class CreateDatabaseVerificationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateDatabaseVerificationResponse>() {
    /**
     * Index 0 in this table is the data field; any unknown name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<CreateDatabaseVerificationResponse.Data> =
        moshi.adapter<CreateDatabaseVerificationResponse.Data>(CreateDatabaseVerificationResponse.Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): CreateDatabaseVerificationResponse {
        var data: CreateDatabaseVerificationResponse.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for data throws here, and a repeated data key keeps
                    // the last value read.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If data never appeared, the read fails with a missing-property error instead of building
        // a response.
        return CreateDatabaseVerificationResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateDatabaseVerificationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateDatabaseVerificationResponse)"
}
