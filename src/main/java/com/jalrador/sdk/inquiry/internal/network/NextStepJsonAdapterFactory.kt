/*
 * Lets Moshi read and write the NextStep hierarchy by its "name" field. The map ties each name to
 * a subclass. Reading decodes the whole object as a tree to find the name, then converts that tree
 * with the subclass's own adapter.
 */
package com.jalrador.sdk.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Reads a NextStep as the subclass that its "name" names (an unknown name gives NextStep.Unknown)
 * and writes each step with its own adapter.
 */
object NextStepJsonAdapterFactory : JsonAdapter.Factory {
    /**
     * A name missing from this map reads as NextStep.Unknown and writes as JSON null.
     */
    private val types = mapOf(
        "start" to NextStep.Start::class.java,
        "country_select" to NextStep.CountrySelect::class.java,
        "phone_number" to NextStep.PhoneNumber::class.java,
        "selfie" to NextStep.Selfie::class.java,
        "government_id" to NextStep.GovernmentId::class.java,
        "document" to NextStep.DocumentsUpload::class.java,
        "database" to NextStep.Database::class.java,
        "completed" to NextStep.Completed::class.java,
        "failed" to NextStep.Failed::class.java,
        "ui" to NextStep.Ui::class.java,
    )

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null for other types, or for annotated uses, lets Moshi try its other
        // factories. The subclass adapters below also come from those factories, because their raw
        // type is not NextStep, so this factory never calls itself.
        if (annotations.isNotEmpty() || Types.getRawType(type) != NextStep::class.java) return null
        return object : JsonAdapter<NextStep>() {
            override fun fromJson(reader: JsonReader): NextStep? {
                // The object is read whole first so that "name" can appear anywhere in it. A value
                // that is not an object, such as null, reads as null. For {"name": "selfie", ...}
                // the lookup gives NextStep.Selfie, and the same map is then converted with that
                // class's adapter.
                val value = reader.readJsonValue() as? Map<*, *> ?: return null
                val stepType = types[value["name"]] ?: return NextStep.Unknown
                return moshi.adapter(stepType).fromJsonValue(value)
            }

            override fun toJson(writer: JsonWriter, value: NextStep?) {
                // The class is found again from the value's name, so a null value, or a step whose
                // name is not in the map, writes as null.
                val stepType = value?.let { types[it.name] }
                if (stepType == null) writer.nullValue() else writeStep(writer, stepType, value)
            }

            /**
             * Generic so the cast hands the subclass adapter a value of its own type.
             */
            private fun <T : NextStep> writeStep(writer: JsonWriter, stepType: Class<T>, value: NextStep) {
                moshi.adapter(stepType).toJson(writer, stepType.cast(value))
            }
        }
    }
}
