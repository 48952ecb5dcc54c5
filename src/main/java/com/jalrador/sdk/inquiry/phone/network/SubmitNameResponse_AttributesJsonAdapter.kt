/*
 * Converts the Attributes part of a name-submission response to and from a JSON object whose only
 * field, status, is a required string. fromJson matches each key against the options table and
 * reads status through a String adapter taken from the Moshi instance. It skips every other key,
 * and toJson writes the single field back.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter as JsonOutput

import com.squareup.moshi.internal.Util as AdapterSupport

internal class SubmitNameResponse_AttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitNameResponse.Attributes>() {
    val options: JsonReader.Options = JsonReader.Options.of("status")

    val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(SubmitNameResponse.Attributes)"

    override fun fromJson(reader: JsonReader): SubmitNameResponse.Attributes {
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together, so the loop resumes at
                    // the next member. A repeated status key just overwrites the earlier value, so
                    // the last one wins.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = this.statusAdapter.fromJson(reader)
                    // An explicit "status": null fails here instead of counting as absent.
                    if (status == null) {
                        throw AdapterSupport.unexpectedNull("status", "status", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A status that is still null means the key never appeared, e.g. {} or {"other":1}, and
        // reading fails as a missing property.
        return if (status != null) {
            SubmitNameResponse.Attributes(
                status = status
            )
        } else {
            throw AdapterSupport.missingProperty("status", "status", reader)
        }
    }

    override fun toJson(writer: JsonOutput, value: SubmitNameResponse.Attributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        this.statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
