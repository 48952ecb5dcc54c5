/*
 * Parses and writes a create-verification response as a JSON object whose one required key, data,
 * goes through the adapter Moshi supplies for CreateVerificationResponse.Data. Other keys are
 * skipped on read, and the response is built only once the closing brace has been consumed.
 */
package com.jalrador.sdk.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter as JsonOutput

import com.squareup.moshi.internal.Util as AdapterSupport

internal class CreateVerificationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateVerificationResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Fetched from Moshi once when this adapter is built and shared by fromJson and toJson.
     */
    val dataAdapter: JsonAdapter<CreateVerificationResponse.Data> = moshi.adapter(CreateVerificationResponse.Data::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(CreateVerificationResponse)"

    override fun fromJson(reader: JsonReader): CreateVerificationResponse {
        var `data`: CreateVerificationResponse.Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    `data` = this.dataAdapter.fromJson(reader)
                    // "data": null fails at once; error messages give the property as data_ and
                    // the JSON key as data.
                    if (`data` == null) {
                        throw AdapterSupport.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // If the key never appeared, as in {}, data is still null and reading fails as a missing
        // property instead of returning a partial response.
        return if (`data` != null) {
            CreateVerificationResponse(
                `data` = `data`
            )
        } else {
            throw AdapterSupport.missingProperty("data_", "data", reader)
        }
    }

    override fun toJson(writer: JsonOutput, value: CreateVerificationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value.`data`)
        writer.endObject()
    }
}
