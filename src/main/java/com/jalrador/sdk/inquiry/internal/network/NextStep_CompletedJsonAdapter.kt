/*
 * Converts NextStep.Completed to and from JSON with Moshi. fromJson walks the object's keys and
 * hands "name" to a String adapter and "config" to a Completed.Config adapter taken from the same
 * Moshi instance. It then checks that both keys were seen before it builds the step. toJson writes
 * the same two keys in that order.
 */
package com.jalrador.sdk.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as JsonSink
import com.squareup.moshi.internal.Util as JsonErrors

class NextStep_CompletedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NextStep.Completed>() {

    /**
     * selectName returns a matched key's index in this list, 0 for name and 1 for config, or -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "config")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    private val configAdapter: JsonAdapter<NextStep.Completed.Config> =
        moshi.adapter(NextStep.Completed.Config::class.java, emptySet(), "config")

    override fun toString(): String = "GeneratedJsonAdapter(NextStep.Completed)"

    override fun fromJson(reader: JsonReader): NextStep.Completed {
        // Both start as null, so a null after the loop means the key never appeared.
        var stepName: String? = null
        var config: NextStep.Completed.Config? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys, such as "extra": 1, are dropped together with their value
                    // so that parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for name throws at once, and if the key repeats, the last value
                // wins.
                0 -> stepName = stringAdapter.fromJson(reader)?: throw JsonErrors.unexpectedNull(
                        "name",
                        "name", reader
                    )
                1 -> config = configAdapter.fromJson(reader)?: throw JsonErrors.unexpectedNull(
                        "config",
                        "config", reader
                    )
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a missing key is reported once the whole
        // object has been consumed.
        if (stepName == null) throw JsonErrors.missingProperty("name", "name", reader)
        if (config == null) throw JsonErrors.missingProperty("config", "config", reader)
        return NextStep.Completed(stepName, config)
    }

    override fun toJson(writer: JsonSink, value: NextStep.Completed?) {
        // Null is rejected here, so writing an absent step needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("config")
        configAdapter.toJson(writer, value.config)
        writer.endObject()
    }
}
