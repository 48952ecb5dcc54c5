/*
 * Converts the data part of a verification-check response to and from a JSON object with two
 * required keys, id and attributes. fromJson fills one local per key in whatever order the keys
 * arrive and skips other keys. It constructs the Data only after the object is closed and both
 * values are present, with attributes delegated to the adapter Moshi supplies for
 * CheckVerificationResponse.Attributes. toJson always writes id first, then attributes.
 */
package com.jalrador.sdk.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter as JsonOutput

import com.squareup.moshi.internal.Util as AdapterSupport

internal class CheckVerificationResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckVerificationResponse.Data>() {
    /**
     * selectName returns 0 for id, 1 for attributes and -1 otherwise, matching the when branches
     * below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "attributes")

    val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    val attributesAdapter: JsonAdapter<CheckVerificationResponse.Attributes> = moshi.adapter(CheckVerificationResponse.Attributes::class.java, emptySet(), "attributes")

    override fun toString(): String = "GeneratedJsonAdapter(CheckVerificationResponse.Data)"

    override fun fromJson(reader: JsonReader): CheckVerificationResponse.Data {
        var id: String? = null
        var attributes: CheckVerificationResponse.Attributes? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.idAdapter.fromJson(reader)
                    // A null value for id, and likewise for attributes below, fails on the spot
                    // rather than at the missing-property checks.
                    if (id == null) {
                        throw AdapterSupport.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    attributes = this.attributesAdapter.fromJson(reader)
                    if (attributes == null) {
                        throw AdapterSupport.unexpectedNull("attributes", "attributes", reader)
                    }
                }
            }
        }
        reader.endObject()
        // id is checked before attributes, so {} and {"attributes":{...}} both report id missing,
        // while {"id":"x"} reports attributes missing.
        return if (id == null) {
            throw AdapterSupport.missingProperty("id", "id", reader)
        } else if (attributes != null) {
            CheckVerificationResponse.Data(
                id = id,
                attributes = attributes
            )
        } else {
            throw AdapterSupport.missingProperty("attributes", "attributes", reader)
        }
    }

    override fun toJson(writer: JsonOutput, value: CheckVerificationResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value.id)
        writer.name("attributes")
        this.attributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }
}
