/*
 * Maps the attributes object of a transition reply, whose only kept field is nextStep, to
 * UiTransitionResponse.Attributes. The NextStep adapter from the same Moshi instance parses that
 * field. Reading and writing both require a non-null object, and writing always emits exactly one
 * nextStep name.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UiTransitionResponse_AttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UiTransitionResponse.Attributes>() {
  /**
   * selectName returns the index of a matching name in this list (here 0 for nextStep) or -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nextStep")

  private val nextStepAdapter: JsonAdapter<UiTransitionResponse.NextStep> =
      moshi.adapter(UiTransitionResponse.NextStep::class.java, emptySet(), "nextStep")

  override fun toString(): String = "GeneratedJsonAdapter(${"UiTransitionResponse.Attributes"})"

  override fun fromJson(reader: JsonReader): UiTransitionResponse.Attributes {
    var nextStep: UiTransitionResponse.NextStep? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
            nextStep = nextStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextStep",
                "nextStep", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and its whole value, nested objects included, must both be consumed
          // before the loop can read the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UiTransitionResponse.Attributes(
        nextStep = nextStep ?: throw Util.missingProperty("nextStep", "nextStep", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UiTransitionResponse.Attributes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nextStep")
    nextStepAdapter.toJson(writer, value.nextStep)
    writer.endObject()
  }
}
