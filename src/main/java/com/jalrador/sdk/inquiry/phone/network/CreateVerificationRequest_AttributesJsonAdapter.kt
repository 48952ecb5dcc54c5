/*
 * Converts CreateVerificationRequest.Attributes to and from a JSON object with a single
 * "countryCode" string, using Moshi's String adapter. When "countryCode" is absent, fromJson
 * builds the object through the reflective default-argument constructor, so countryCode becomes
 * "US". When it is present, fromJson uses the plain constructor.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

internal class CreateVerificationRequest_AttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateVerificationRequest.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  @Volatile
  private var constructorRef: Constructor<CreateVerificationRequest.Attributes>? = null

  override fun fromJson(reader: JsonReader): CreateVerificationRequest.Attributes {
    var stringNameToken: String? = null
    // Bit 0 of mask0 stays set until countryCode is read, which tells the default constructor to
    // substitute "US".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // countryCode of type kotlin.String
          stringNameToken = stringAdapter.fromJson(reader)
          if (stringNameToken == null) {
            // An explicit JSON null is rejected here rather than replaced by the default.
            throw b_2.unexpectedNull("countryCode", "countryCode", reader)
          }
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
    // Example: {"countryCode":"CA"} clears bit 0, so mask0 equals 0xfffffffe and the plain
    // constructor gets "CA"; with {"other":1} the key is skipped and mask0 stays -1.
    return if (mask0 == 0xfffffffe.toInt()) {
      CreateVerificationRequest.Attributes(
        countryCode = stringNameToken!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreateVerificationRequest.Attributes> =
          this.constructorRef ?:
              CreateVerificationRequest.Attributes::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, b_2.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the nullable string, the mask and null for the marker parameter; because bit
      // 0 is set, the null string is ignored in favour of "US".
      localConstructor.newInstance(
          stringNameToken,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: n_2, value: CreateVerificationRequest.Attributes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    stringAdapter.toJson(writer, value.countryCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("CreateVerificationRequest.Attributes").append(')')
    }
}
