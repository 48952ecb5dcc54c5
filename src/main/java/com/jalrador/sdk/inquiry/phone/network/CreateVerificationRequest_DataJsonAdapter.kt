/*
 * Converts CreateVerificationRequest.Data to and from a JSON object keyed "attributes" and
 * delegates the nested object to Moshi's Attributes adapter. Presence is tracked in a one-bit
 * mask. A fully present object goes through the plain constructor; an absent key goes through the
 * cached default-argument constructor, which creates Attributes() and, through it, countryCode
 * "US".
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

internal class CreateVerificationRequest_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateVerificationRequest.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val nullableAttributesAdapter: JsonAdapter<CreateVerificationRequest.Attributes> =
      moshi.adapter(CreateVerificationRequest.Attributes::class.java, emptySet(), "attributes")

  @Volatile
  private var constructorRef: Constructor<CreateVerificationRequest.Data>? = null

  override fun fromJson(reader: JsonReader): CreateVerificationRequest.Data {
    var nullableAttributesNameToken: CreateVerificationRequest.Attributes? = null
    // Bit 0 stays set while attributes has not been read; that bit is what triggers the default
    // later.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // attributes of type
          //
          // com.jalrador.sdk.inquiry.phone.network.CreateVerificationRequest$Attributes
          nullableAttributesNameToken = nullableAttributesAdapter.fromJson(reader)
          if (nullableAttributesNameToken == null) {
            // A JSON null fails immediately instead of falling back to the default Attributes().
            throw b_2.unexpectedNull("attributes", "attributes", reader)
          }
          // Marks attributes as supplied; a repeated key clears the same bit again and keeps the
          // last value.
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
    // Example: {"attributes":{}} gives mask0 0xfffffffe and the plain constructor; {} keeps mask0
    // at -1 and takes the reflective path.
    return if (mask0 == 0xfffffffe.toInt()) {
      CreateVerificationRequest.Data(
        attributes = nullableAttributesNameToken!!
      )
    } else {
      // Lookup by parameter types Attributes, int and the marker class happens once per adapter
      // instance and is then reused from constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreateVerificationRequest.Data> =
          this.constructorRef ?:
              CreateVerificationRequest.Data::class.java.getDeclaredConstructor(
                  CreateVerificationRequest.Attributes::class.java,
                  Int::class.javaPrimitiveType,
                  b_2.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The null attributes argument is replaced inside the constructor because bit 0 of mask0 is
      // set.
      localConstructor.newInstance(
          nullableAttributesNameToken,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes the attributes key, since the property can never be null on an existing Data.
   */
  override fun toJson(writer: n_2, value: CreateVerificationRequest.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    nullableAttributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("CreateVerificationRequest.Data").append(')')
    }
}
