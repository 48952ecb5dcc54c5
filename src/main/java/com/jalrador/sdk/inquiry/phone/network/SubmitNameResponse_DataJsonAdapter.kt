/*
 * Converts the Data wrapper of a name-submission response to and from a JSON object with one
 * required field, attributes. The nested object is handled by the adapter Moshi supplies for
 * SubmitNameResponse.Attributes. fromJson delegates the nested value to that adapter and skips
 * other keys, and toJson writes the attributes key and lets the same adapter write its value.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter as JsonOutput

import com.squareup.moshi.internal.Util as AdapterSupport

internal class SubmitNameResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitNameResponse.Data>() {
    val options: JsonReader.Options = JsonReader.Options.of("attributes")

    /**
     * Looked up once at construction and reused for every read and write, so the nested object's
     * own rules for missing or null fields apply inside attributes.
     */
    val attributesAdapter: JsonAdapter<SubmitNameResponse.Attributes> = moshi.adapter(SubmitNameResponse.Attributes::class.java, emptySet(), "attributes")

    override fun toString(): String = "GeneratedJsonAdapter(SubmitNameResponse.Data)"

    override fun fromJson(reader: JsonReader): SubmitNameResponse.Data {
        var attributes: SubmitNameResponse.Attributes? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    attributes = this.attributesAdapter.fromJson(reader)
                    // "attributes": null is rejected immediately, separate from the missing-key
                    // error below.
                    if (attributes == null) {
                        throw AdapterSupport.unexpectedNull("attributes", "attributes", reader)
                    }
                }
            }
        }
        reader.endObject()
        return if (attributes != null) {
            SubmitNameResponse.Data(
                attributes = attributes
            )
        } else {
            throw AdapterSupport.missingProperty("attributes", "attributes", reader)
        }
    }

    override fun toJson(writer: JsonOutput, value: SubmitNameResponse.Data?) {
        if (value == null) {
            // toJson accepts no null value; a caller writing nullable data wraps the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        this.attributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }
}
