/*
 * Lets Moshi read a polymorphic UiComponent. The factory answers only for an unannotated
 * UiComponent. Its adapter reads each object whole, looks up its "type" field in the fixed table,
 * and reads the same value again through the adapter of the matching subclass.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/** Reads a UiComponent as the subclass that its "type" names (an unknown type gives UiComponent.Unknown); components are only read. */
object UiComponentJsonAdapterFactory : JsonAdapter.Factory {
    private val types = mapOf(
        "text" to UiComponent.Text::class.java,
        "title" to UiComponent.Title::class.java,
        "privacy_policy" to UiComponent.PrivacyPolicy::class.java,
        "local_image" to UiComponent.LocalImage::class.java,
        "remote_image" to UiComponent.RemoteImage::class.java,
        "complete_button" to UiComponent.CompleteButton::class.java,
        "submit_button" to UiComponent.SubmitButton::class.java,
        "footer" to UiComponent.Footer::class.java,
        "branding" to UiComponent.Branding::class.java,
        "input_text" to UiComponent.InputText::class.java,
    )

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null lets Moshi try its other factories, for every other type and for the
        // subclass adapters requested below, whose raw type is not UiComponent, so the lookup
        // never loops back here.
        if (annotations.isNotEmpty() || Types.getRawType(type) != UiComponent::class.java) return null
        return object : JsonAdapter<UiComponent>() {
            override fun fromJson(reader: JsonReader): UiComponent? {
                // A value that is not a JSON object, such as null or an array, gives null rather
                // than Unknown.
                val value = reader.readJsonValue() as? Map<*, *> ?: return null
                // A missing "type", a non-string one, or a name not in the table all give Unknown.
                val subclass = types[value["type"]] ?: return UiComponent.Unknown
                return moshi.adapter(subclass).fromJsonValue(value)
            }

            override fun toJson(writer: JsonWriter, value: UiComponent?) {
                throw UnsupportedOperationException("UiComponent is only read")
            }
        }
    }
}
