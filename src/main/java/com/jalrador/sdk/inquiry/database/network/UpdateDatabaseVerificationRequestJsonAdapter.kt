/*
 * Converts UpdateDatabaseVerificationRequest to and from a JSON object with one required "data"
 * key, handing the nested value to the Data adapter obtained from Moshi. fromJson holds the field
 * while scanning keys and builds the request only after the object closes; toJson writes the
 * single key back.
 */
package com.jalrador.sdk.inquiry.database.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class UpdateDatabaseVerificationRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<UpdateDatabaseVerificationRequest>() {
  /**
   * "data" gets index 0 in selectName; any other key yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<UpdateDatabaseVerificationRequest.Data> =
    moshi.adapter<UpdateDatabaseVerificationRequest.Data>(
            UpdateDatabaseVerificationRequest.Data::class.java,
          emptySet(), "data")

  override fun fromJson(reader: JsonReader): UpdateDatabaseVerificationRequest {
    var data_: UpdateDatabaseVerificationRequest.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for data throws, and a repeated key keeps the last value read.
        0 -> data_ = dataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no data key appeared, data_ is still null and construction fails with a missing-property
    // error.
    return UpdateDatabaseVerificationRequest(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: UpdateDatabaseVerificationRequest?): Unit {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("UpdateDatabaseVerificationRequest")
      append(')')
  }
}
