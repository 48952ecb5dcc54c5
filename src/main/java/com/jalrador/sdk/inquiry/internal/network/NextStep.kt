/*
 * Models the step a server response says an inquiry should move to next. It is a sealed hierarchy
 * in which every variant carries a name that it passes up to the base class. Most variants add a
 * nested Config whose shape is specific to that step. Moshi annotations mark which classes get
 * JSON adapters. The two CustomTranslations classes are also Parcelable, so they can travel in
 * Android bundles.
 */
package com.jalrador.sdk.inquiry.internal.network

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.jalrador.sdk.inquiry.document.DocumentDescription
import com.jalrador.sdk.inquiry.governmentid.network.Id
import com.jalrador.sdk.inquiry.ui.network.UiComponent
import com.squareup.moshi.Json as JsonName
import kotlinx.parcelize.Parcelize

/**
 * Each subclass overrides name as a constructor property and also hands it to this constructor, so
 * reading name through a NextStep reference gives the subclass's value.
 */
public sealed class NextStep(public open val name: String) {
    /**
     * Moshi reads and writes these constants through the lowercase strings in their Json
     * annotations, so a payload value of "default" maps to DEFAULT, and its standard enum adapter
     * throws on any other string.
     */
    @JsonClass(generateAdapter = false)
    public enum class Pictograph {
        @JsonName(name = "default")
        DEFAULT,

        @JsonName(name = "none")
        NONE
    }

    @JsonClass(generateAdapter = true)
    public class Start(
        override val name: String
    ) : NextStep(name)

    @JsonClass(generateAdapter = true)
    public class CountrySelect(
        override val name: String,
        val config: Config
    ) : NextStep(name) {
        @JsonClass(generateAdapter = true)
        public class Config(
            val enabledCountryCodes: List<String>
        )
    }

    @JsonClass(generateAdapter = true)
    public class PhoneNumber(
        override val name: String
    ) : NextStep(name)

    @JsonClass(generateAdapter = true)
    public class Selfie(
        override val name: String,
        val config: Config
    ) : NextStep(name) {
        /**
         * skipStart is nullable, so a payload may omit it or send null, while requireSelfieMatch
         * is required and kept as a string.
         */
        @JsonClass(generateAdapter = true)
        public class Config(
            val requireSelfieMatch: String,
            val skipStart: Boolean?
        )
    }

    @JsonClass(generateAdapter = true)
    public class GovernmentId(
        override val name: String,
        val config: Config
    ) : NextStep(name) {
        /**
         * Keys are country strings, each mapping to the list of Id entries for that country; for
         * example, a key "US" might map to a two-entry list.
         */
        @JsonClass(generateAdapter = true)
        public class Config(
            val enabledIdClassesByCountry: Map<String, List<Id>>
        )
    }

    @JsonClass(generateAdapter = true)
    public class DocumentsUpload(
        override val name: String,
        val config: Config
    ) : NextStep(name) {
        @JsonClass(generateAdapter = true)
        public class Config(
            val required: List<DocumentDescription>
        )
    }

    @JsonClass(generateAdapter = true)
    public class Database(
        override val name: String,
        val config: Config
    ) : NextStep(name) {
        /**
         * Both lists are nullable, so a config object can leave out either one.
         */
        @JsonClass(generateAdapter = true)
        public class Config(
            val inputFields: List<String>?,
            val enabledCountryCodes: List<String>?
        )
    }

    @JsonClass(generateAdapter = true)
    public class Completed(
        override val name: String,
        val config: Config,
    ) : NextStep(name) {
        /**
         * Unlike the strings inside it, customTranslations itself is non-null, so the payload must
         * include the object even when all three texts are absent.
         */
        @JsonClass(generateAdapter = true)
        public class Config(
            val pictograph: Pictograph,
            val customTranslations: CustomTranslations,
        )

        @Parcelize
        @JsonClass(generateAdapter = true)
        public class CustomTranslations(
            val successTitle: String?,
            val successPrompt: String?,
            val successBtnSubmit: String?,
        ) : Parcelable
    }

    @JsonClass(generateAdapter = true)
    public class Failed(
        override val name: String,
        val config: Config
    ) : NextStep(name) {
        /**
         * hasSupport is the only nullable field here, so pictograph and customTranslations must
         * both be present.
         */
        @JsonClass(generateAdapter = true)
        public class Config(
            val pictograph: Pictograph,
            val hasSupport: Boolean?,
            val customTranslations: CustomTranslations,
        )

        @Parcelize
        @JsonClass(generateAdapter = true)
        public class CustomTranslations(
            val failedTitle: String?,
            val failedPrompt: String?,
            val failedBtnSubmit: String?,
        ) : Parcelable
    }

    @JsonClass(generateAdapter = true)
    public class Ui(
        override val name: String,
        val config: Config
    ) : NextStep(name) {
        @JsonClass(generateAdapter = true)
        public class Config(
            val components: List<UiComponent>
        )
    }

    /**
     * Has the fixed name "unknown" and no config. Being an object, it is one shared instance, and
     * it carries no JsonClass annotation.
     */
    internal object Unknown : NextStep("unknown")
}
