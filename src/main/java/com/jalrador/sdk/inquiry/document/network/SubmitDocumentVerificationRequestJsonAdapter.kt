/*
 * Converts SubmitDocumentVerificationRequest to and from a JSON object with one optional "data"
 * key. Its value goes through the adapter Moshi returns for the empty Data type. When "data" is
 * present, the constructor is called directly. When it is absent, the adapter uses reflection so
 * that Kotlin's default value for data applies.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SubmitDocumentVerificationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitDocumentVerificationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<SubmitDocumentVerificationRequest.Data> =
      moshi.adapter<SubmitDocumentVerificationRequest.Data>(SubmitDocumentVerificationRequest.Data::class.java,
      emptySet(), "data")

  /**
   * This is filled on the first read that lacks "data" and reused afterwards, so later reads skip
   * the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SubmitDocumentVerificationRequest>? = null

  override fun fromJson(reader: JsonReader): SubmitDocumentVerificationRequest {
    var data: SubmitDocumentVerificationRequest.Data? = null
    // Bit mask of parameters still left at their default value
    var result = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
          // This clears bit 0, the bit for data. For example, -1 and 0xfffffffe gives -2, which
          // marks data as read from the JSON.
          result = result and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (result == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SubmitDocumentVerificationRequest(
          data = data as SubmitDocumentVerificationRequest.Data
      )
    } else {
      // Reached for {}: result is still -1, so bit 0 stays set in the mask and the defaults-aware
      // constructor builds data as Data(). The trailing null fills its marker parameter.
      val localConstructor = this.constructorRef ?:
          SubmitDocumentVerificationRequest::class.java.getDeclaredConstructor(
              SubmitDocumentVerificationRequest.Data::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          data,
          result,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SubmitDocumentVerificationRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(SubmitDocumentVerificationRequest)"
}
