/*
 * Reads and writes CreateVerificationRequest as a JSON object with one "data" key, and hands the
 * nested value to Moshi's Data adapter. fromJson records in a bit mask which constructor
 * parameters appeared. If all of them were read, it calls the plain constructor. Otherwise it
 * calls the Kotlin default-argument constructor through reflection, so the declared Data() default
 * fills the gap.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

internal class CreateVerificationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateVerificationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableDataAdapter: JsonAdapter<CreateVerificationRequest.Data> =
      moshi.adapter(CreateVerificationRequest.Data::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<CreateVerificationRequest>? = null

  override fun fromJson(reader: JsonReader): CreateVerificationRequest {
    var nullableDataNameToken: CreateVerificationRequest.Data? = null
    // Bit 0 stays set while data still needs its default; -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data_ of type com.jalrador.sdk.inquiry.phone.network.CreateVerificationRequest$Data
          nullableDataNameToken = nullableDataAdapter.fromJson(reader)
          if (nullableDataNameToken == null) {
            throw b_2.unexpectedNull("data_", "data", reader)
          }
          // Clears bit 0: -1 and 0xfffffffe gives 0xfffffffe, the value checked after the loop.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} leaves mask0 at -1, so the reflective branch runs with data null and the
    // constructor substitutes Data().
    return if (mask0 == 0xfffffffe.toInt()) {
      CreateVerificationRequest(
        data = nullableDataNameToken!!
      )
    } else {
      // The synthetic constructor takes the data value, the mask and a marker argument; it is
      // looked up on first use and cached in the volatile field.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreateVerificationRequest> =
          this.constructorRef ?:
              CreateVerificationRequest::class.java.getDeclaredConstructor(
                  CreateVerificationRequest.Data::class.java,
                  Int::class.javaPrimitiveType,
                  b_2.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          nullableDataNameToken,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: n_2, value: CreateVerificationRequest?) {
    if (value == null) {
      // A null value is refused rather than written as JSON null; wrapping the adapter with
      // nullSafe() allows null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreateVerificationRequest").append(')')
    }
}
