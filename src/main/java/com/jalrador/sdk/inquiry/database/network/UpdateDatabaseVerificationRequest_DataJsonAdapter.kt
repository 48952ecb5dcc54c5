/*
 * Converts UpdateDatabaseVerificationRequest.Data to and from a JSON object whose one required
 * key, "attributes", holds a string-to-string map. The map itself is read and written by a Moshi
 * adapter built for that generic type; this class handles only the surrounding object, unknown
 * keys and the null and missing checks.
 */
package com.jalrador.sdk.inquiry.database.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class UpdateDatabaseVerificationRequest_DataJsonAdapter(moshi: Moshi) :
  JsonAdapter<UpdateDatabaseVerificationRequest.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  /**
   * The Java type is built from MutableMap with String keys and values, so {"a":"b"} reads as a
   * map from a to b.
   */
  private val attributesAdapter: JsonAdapter<Map<String, String>> =
    moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
          emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): UpdateDatabaseVerificationRequest.Data {
    var attributes: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A null attributes value throws at once rather than being stored.
        0 -> attributes = attributesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves attributes null, which fails here after the whole object is consumed.
    return UpdateDatabaseVerificationRequest.Data(
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
        reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: UpdateDatabaseVerificationRequest.Data?): Unit {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("UpdateDatabaseVerificationRequest.Data")
      append(')')
  }
}
