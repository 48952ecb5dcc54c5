/*
 * Turns a verification-check response into and out of a JSON object whose sole required key, data,
 * is read and written by the adapter Moshi supplies for CheckVerificationResponse.Data. fromJson
 * skips keys other than data and builds the response only after the object is closed. toJson emits
 * just the data key.
 */
package com.jalrador.sdk.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter as JsonOutput

import com.squareup.moshi.internal.Util as AdapterSupport

internal class CheckVerificationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckVerificationResponse>() {
    /**
     * Index 0 of this table is data; every other key makes selectName return -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("data")

    val dataAdapter: JsonAdapter<CheckVerificationResponse.Data> = moshi.adapter(CheckVerificationResponse.Data::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(CheckVerificationResponse)"

    override fun fromJson(reader: JsonReader): CheckVerificationResponse {
        var `data`: CheckVerificationResponse.Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    `data` = this.dataAdapter.fromJson(reader)
                    if (`data` == null) {
                        // Errors name the property data_ and the JSON key data, and a literal null
                        // value fails here at once.
                        throw AdapterSupport.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        return if (`data` != null) {
            CheckVerificationResponse(
                `data` = `data`
            )
        } else {
            // An object lacking data, such as {"id":"x"}, ends here.
            throw AdapterSupport.missingProperty("data_", "data", reader)
        }
    }

    override fun toJson(writer: JsonOutput, value: CheckVerificationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value.`data`)
        writer.endObject()
    }
}
