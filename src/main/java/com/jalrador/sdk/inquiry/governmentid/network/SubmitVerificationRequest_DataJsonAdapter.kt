/*
 * Converts the request Data object, whose only field is an Attributes with a default value, to and
 * from JSON. fromJson clears a mask bit once attributes has been read. If the bit is cleared it
 * calls the normal constructor, and otherwise it calls a reflective constructor that takes the
 * mask so the class default fills the missing field. That constructor is looked up once and kept
 * in a volatile field for later calls.
 */
package com.jalrador.sdk.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SubmitVerificationRequest_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubmitVerificationRequest.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val attributesAdapter: JsonAdapter<SubmitVerificationRequest.Attributes> =
      moshi.adapter(SubmitVerificationRequest.Attributes::class.java, emptySet(), "attributes")

  /**
   * Volatile so that a constructor cached by one thread is seen by other threads; two threads
   * racing here may both look it up, but both store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SubmitVerificationRequest.Data>? = null

  public override fun fromJson(reader: JsonReader): SubmitVerificationRequest.Data {
    reader.beginObject()
    var attributes_: SubmitVerificationRequest.Attributes? = null
    // Bit 0 is cleared once "attributes" has been read
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attributes_ = attributesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("attributes", "attributes", reader)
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
    // For example, {"attributes":{}} turns -1 into 0xfffffffe and takes this branch, while {}
    // leaves -1 and goes to the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      return SubmitVerificationRequest.Data(
          attributes = attributes_ as SubmitVerificationRequest.Attributes
      )
    } else {
      // Missing values fall back to their defaults through the synthetic constructor
      val localConstructor: Constructor<SubmitVerificationRequest.Data> = this.constructorRef
          ?: SubmitVerificationRequest.Data::class.java.getDeclaredConstructor(
              SubmitVerificationRequest.Attributes::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Because bit 0 of mask0 is still set, the constructor ignores the null attributes_ and uses
      // the declared default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          attributes_,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: SubmitVerificationRequest.Data?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("SubmitVerificationRequest.Data").append(')') }
}
