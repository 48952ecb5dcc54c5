/*
 * Reads and writes the attributes of a verification-check response as a JSON object holding one
 * required string, status, through a String adapter taken from Moshi. Keys other than status are
 * skipped while reading, and only status is written back out.
 */
package com.jalrador.sdk.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter as JsonOutput

import com.squareup.moshi.internal.Util as AdapterSupport

internal class CheckVerificationResponse_AttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckVerificationResponse.Attributes>() {
    val options: JsonReader.Options = JsonReader.Options.of("status")

    val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(CheckVerificationResponse.Attributes)"

    override fun fromJson(reader: JsonReader): CheckVerificationResponse.Attributes {
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next member
                    // whatever the unknown value's shape, even a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If status appears more than once, the last value is kept; a null value
                    // throws straight away.
                    status = this.statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw AdapterSupport.unexpectedNull("status", "status", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A status still null after endObject means the key was absent, e.g. {"state":"done"},
        // which is reported as a missing property.
        return if (status != null) {
            CheckVerificationResponse.Attributes(
                status = status
            )
        } else {
            throw AdapterSupport.missingProperty("status", "status", reader)
        }
    }

    override fun toJson(writer: JsonOutput, value: CheckVerificationResponse.Attributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        this.statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
