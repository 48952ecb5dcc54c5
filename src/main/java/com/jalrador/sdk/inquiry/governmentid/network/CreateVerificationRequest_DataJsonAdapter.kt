/*
 * Reads and writes CreateVerificationRequest.Data, whose only property has a default. fromJson
 * records in a bit mask which parameters were present. When every one was read, it calls the
 * constructor directly. Otherwise it calls the Kotlin synthetic defaults constructor through
 * reflection and passes the mask, so each missing argument gets its default. toJson always writes
 * the attributes key.
 */
package com.jalrador.sdk.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CreateVerificationRequest_DataJsonAdapter(moshi: Moshi) : JsonAdapter<CreateVerificationRequest.Data>() {
  val options: JsonReader.Options = JsonReader.Options.of("attributes")

  val attributesAdapter: JsonAdapter<CreateVerificationRequest.Attributes> =
      moshi.adapter(CreateVerificationRequest.Attributes::class.java, emptySet(), "attributes")

  @Volatile
  private var constructorRef: Constructor<CreateVerificationRequest.Data>? = null

  override fun fromJson(reader: JsonReader): CreateVerificationRequest.Data {
    var attributes: CreateVerificationRequest.Attributes? = null
    // A cleared bit marks a parameter that was read, and bit 0 stands for attributes; a bit still
    // set asks the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attributes = attributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes", "attributes", reader)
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
    // For example, an object with an attributes key leaves mask0 at 0xfffffffe and takes the
    // direct path, while {} keeps -1, so attributes stays null and the default Attributes() is
    // used.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CreateVerificationRequest.Data(
          attributes = attributes as CreateVerificationRequest.Attributes
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreateVerificationRequest.Data> =
          this.constructorRef ?:
          CreateVerificationRequest.Data::class.java.getDeclaredConstructor(CreateVerificationRequest.Attributes::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The arguments follow the signature found above: the value or null, the mask, and null for
      // the marker parameter.
      localConstructor.newInstance(
          attributes,
                mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CreateVerificationRequest.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CreateVerificationRequest.Data)"
}
