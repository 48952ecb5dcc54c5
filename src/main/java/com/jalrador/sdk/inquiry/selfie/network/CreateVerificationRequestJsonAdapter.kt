/*
 * Converts a create-verification request to and from JSON with one key, data, which may be absent
 * because the property has a default. fromJson records in a bit mask which properties it read.
 * When all were read it calls the primary constructor; otherwise it passes the mask to Kotlin's
 * default-argument constructor, found by reflection and cached in constructorRef, so the declared
 * default fills the gaps. toJson always writes data.
 */
package com.jalrador.sdk.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter as JsonOutput

import com.squareup.moshi.internal.Util as AdapterSupport

import java.lang.reflect.Constructor

internal class CreateVerificationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateVerificationRequest>() {
    @Volatile
    var constructorRef: Constructor<CreateVerificationRequest>? = null

    val options: JsonReader.Options = JsonReader.Options.of("data")

    val dataAdapter: JsonAdapter<CreateVerificationRequest.Data> = moshi.adapter(CreateVerificationRequest.Data::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(CreateVerificationRequest)"

    override fun fromJson(reader: JsonReader): CreateVerificationRequest {
        var `data`: CreateVerificationRequest.Data? = null
        // Bit 0 stands for data, and a set bit means not read, so the starting value -1 has every
        // bit set.
        var mask0 = -1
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
                        throw AdapterSupport.unexpectedNull("data_", "data", reader)
                    }
                    // Reading data clears bit 0: -1 and 0xFFFFFFFE gives -2, the value tested
                    // after the loop.
                    mask0 = mask0 and 0xFFFFFFFEL.toInt()
                }
            }
        }
        reader.endObject()
        // Every property was read, so the primary constructor can be used directly
        if (mask0 == 0xFFFFFFFEL.toInt()) {
            return CreateVerificationRequest(
                `data` = `data` as CreateVerificationRequest.Data
            )
        } else {
            val localConstructor: Constructor<CreateVerificationRequest>? = this.constructorRef
            val constructor: Constructor<CreateVerificationRequest>
            if (localConstructor == null) {
                constructor = CreateVerificationRequest::class.java.getDeclaredConstructor(CreateVerificationRequest.Data::class.java, Int::class.javaPrimitiveType, AdapterSupport.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            } else {
                constructor = localConstructor
            }
            // For {}, mask0 stays -1, so bit 0 tells the constructor to use the default Data(),
            // and the null third argument fills the marker parameter.
            return constructor.newInstance(`data`, mask0, null)
        }
    }

    override fun toJson(writer: JsonOutput, value: CreateVerificationRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value.`data`)
        writer.endObject()
    }
}
