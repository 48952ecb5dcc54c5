/*
 * Models a request to start a link workflow as an immutable message with two metadata parts, a
 * version override string and at most one of three configuration choices, plus nested OAuth
 * continuation messages. Each message class pairs value methods (equals, hashCode, toString) with
 * a companion that lazily builds a field descriptor table and decodes an instance from a
 * MessageDecoder. Decoding collects field values into locals, wraps any of fields 4, 6 or 7 in the
 * sealed Configuration holder, then builds the object once. Typed getters at the end unwrap that
 * holder back to the chosen case and return null for the other cases.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.DeviceMetadata
import com.pelleza.internal.LinkConfiguration
import com.pelleza.internal.LinkTokenConfiguration
import com.pelleza.internal.MessageMerger
import com.pelleza.internal.SDKMetadata
import java.util.ArrayList
import obnerio.FieldDescriptor
import obnerio.Message
import obnerio.MessageDecoder
import obnerio.MessageDescriptor
import obnerio.UnknownField

/**
 * Every property is a val with a default, so a call with no arguments gives the empty message used
 * as defaultInstance; configuration holds whichever configuration case is set, or null when none
 * is.
 */
class LinkWorkflowStartRequest(
    val sdkMetadata: SDKMetadata? = null,
    val deviceMetadata: DeviceMetadata? = null,
    val workflowVersionOverride: String = "",
    val configuration: Configuration<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override val descriptor: MessageDescriptor<LinkWorkflowStartRequest>
        get() = LinkWorkflowStartRequest.descriptor

    /**
     * Computed by the inherited size calculation on first access and cached afterwards; the cached
     * value stays in step because the properties are vals and are never reassigned.
     */
    override val protoSize: Int by lazy {
        super.protoSize
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            // Compares all five properties, unknownFields included, so two requests that differ
            // only in fields not recognised here are not equal.
            other is LinkWorkflowStartRequest ->
                sdkMetadata == other.sdkMetadata &&
                    deviceMetadata == other.deviceMetadata &&
                    workflowVersionOverride == other.workflowVersionOverride &&
                    configuration == other.configuration &&
                    unknownFields == other.unknownFields
            else -> false
        }

    /**
     * Folds the fields in declaration order with the multiplier 31 and counts a null part as 0,
     * covering the same properties that equals compares, so equal requests hash equally.
     */
    override fun hashCode(): kotlin.Int {
        var result = sdkMetadata?.hashCode() ?: 0
        result = 31 * result + (deviceMetadata?.hashCode() ?: 0)
        result = 31 * result + workflowVersionOverride.hashCode()
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    /**
     * Merging is handed to MessageMerger, and the result is typed only as Message, so a caller
     * that needs a LinkWorkflowStartRequest has to cast it.
     */
    override operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

    override fun toString(): String {
        return "LinkWorkflowStartRequest(" +
            "sdkMetadata=$sdkMetadata, " +
            "deviceMetadata=$deviceMetadata, " +
            "workflowVersionOverride=$workflowVersionOverride, " +
            "configuration=$configuration, " +
            "unknownFields=$unknownFields" +
            ")"
    }

    // known Message descriptor definition
    companion object Companion : Message.Companion<LinkWorkflowStartRequest> {
        /**
         * Built lazily on first use, with null metadata, null configuration, an empty override
         * string and no unknown fields.
         */
        val defaultInstance: LinkWorkflowStartRequest by lazy { LinkWorkflowStartRequest() }

        /**
         * Lists six fields by number, name and JSON name; fields 4, 6 and 7 are the configuration
         * cases, read through the unwrapping getters at the end of the class, and only they pass
         * the extra true argument. Each entry takes a reference to this descriptor property rather
         * than its value, so building the list never reads the lazy value that is still being
         * initialised.
         */
        override val descriptor: MessageDescriptor<LinkWorkflowStartRequest> by lazy {
            // A capacity of 6 matches the six add calls that follow.
            val fieldsList = ArrayList<FieldDescriptor<LinkWorkflowStartRequest, *>>(6)
            fieldsList.add(FieldDescriptor(this@Companion::descriptor, "sdk_metadata", 1, FieldDescriptor.Type.Message(SDKMetadata), LinkWorkflowStartRequest::sdkMetadata, jsonName = "sdkMetadata"))
            fieldsList.add(FieldDescriptor(this@Companion::descriptor, "device_metadata", 2, FieldDescriptor.Type.Message(DeviceMetadata), LinkWorkflowStartRequest::deviceMetadata, jsonName = "deviceMetadata"))
            fieldsList.add(FieldDescriptor(this@Companion::descriptor, "link_configuration", 4, FieldDescriptor.Type.Message(LinkConfiguration), LinkWorkflowStartRequest::linkConfiguration, true, "linkConfiguration"))
            fieldsList.add(FieldDescriptor(this@Companion::descriptor, "workflow_version_override", 5, FieldDescriptor.Type.Primitive.String(), LinkWorkflowStartRequest::workflowVersionOverride, jsonName = "workflowVersionOverride"))
            fieldsList.add(FieldDescriptor(this@Companion::descriptor, "link_token_configuration", 6, FieldDescriptor.Type.Message(LinkTokenConfiguration), LinkWorkflowStartRequest::linkTokenConfiguration, true, "linkTokenConfiguration"))
            fieldsList.add(FieldDescriptor(this@Companion::descriptor, "oauth_continuation", 7, FieldDescriptor.Type.Message(OAuthContinuation), LinkWorkflowStartRequest::oauthContinuation, true, "oauthContinuation"))
            MessageDescriptor(LinkWorkflowStartRequest::class, this@Companion, fieldsList)
        }

        /**
         * Each local starts at the same default as the constructor parameter, so a field missing
         * from the input keeps its default.
         */
        override fun decodeWith(u: MessageDecoder): LinkWorkflowStartRequest {
            var sdkMetadata: SDKMetadata? = null
            var deviceMetadata: DeviceMetadata? = null
            var workflowVersionOverride: String = ""
            var configuration: Configuration<*>? = null

            // The lambda runs for each field value read, and the map that readMessage returns
            // becomes unknownFields; the when has no else, so values with other field numbers are
            // not assigned here.
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    1 -> sdkMetadata = fieldValue as SDKMetadata
                    2 -> deviceMetadata = fieldValue as DeviceMetadata
                    // Fields 4, 6 and 7 all write the single configuration slot, so when more than
                    // one appears the last one read wins; for example, reading 4 and then 7 leaves
                    // an OauthContinuation case, and linkConfiguration then returns null.
                    4 -> configuration = Configuration.LinkConfiguration(fieldValue as LinkConfiguration)
                    5 -> workflowVersionOverride = fieldValue as String
                    6 -> configuration = Configuration.LinkTokenConfiguration(fieldValue as LinkTokenConfiguration)
                    7 -> configuration = Configuration.OauthContinuation(fieldValue as OAuthContinuation)
                }
            }

            // The object is built only after reading finishes, so no half-filled request is ever
            // created.
            return LinkWorkflowStartRequest(
                sdkMetadata = sdkMetadata,
                deviceMetadata = deviceMetadata,
                workflowVersionOverride = workflowVersionOverride,
                configuration = configuration,
                unknownFields = unknownFields
            )
        }
    }

    /**
     * The nested message carried by field 7, holding two strings and an optional legacy part, with
     * the same value, size and decode pattern as the outer class.
     */
    class OAuthContinuation(
        val responseRedirectUri: String = "",
        val linkToken: String = "",
        val legacy: LegacyContinuation? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override val descriptor: MessageDescriptor<OAuthContinuation>
            get() = OAuthContinuation.descriptor

        override val protoSize: Int by lazy {
            super.protoSize
        }

        override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other is OAuthContinuation ->
                    responseRedirectUri == other.responseRedirectUri &&
                        linkToken == other.linkToken &&
                        legacy == other.legacy &&
                        unknownFields == other.unknownFields
                else -> false
            }

        override fun hashCode(): kotlin.Int {
            var result = responseRedirectUri.hashCode()
            result = 31 * result + linkToken.hashCode()
            result = 31 * result + (legacy?.hashCode() ?: 0)
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

        override fun toString(): String {
            return "OAuthContinuation(" +
                "responseRedirectUri=$responseRedirectUri, " +
                "linkToken=$linkToken, " +
                "legacy=$legacy, " +
                "unknownFields=$unknownFields" +
                ")"
        }

        // known Message descriptor definition
        companion object Companion : Message.Companion<OAuthContinuation> {
            val defaultInstance: OAuthContinuation by lazy { OAuthContinuation() }

            /**
             * Three fields numbered 1 to 3; legacy uses its companion as the message type, so it
             * decodes into a LegacyContinuation object.
             */
            override val descriptor: MessageDescriptor<OAuthContinuation> by lazy {
                val fieldsList = ArrayList<FieldDescriptor<OAuthContinuation, *>>(3)
                fieldsList.add(FieldDescriptor(this@Companion::descriptor, "response_redirect_uri", 1, FieldDescriptor.Type.Primitive.String(), OAuthContinuation::responseRedirectUri, jsonName = "responseRedirectUri"))
                fieldsList.add(FieldDescriptor(this@Companion::descriptor, "link_token", 2, FieldDescriptor.Type.Primitive.String(), OAuthContinuation::linkToken, jsonName = "linkToken"))
                fieldsList.add(FieldDescriptor(this@Companion::descriptor, "legacy", 3, FieldDescriptor.Type.Message(LegacyContinuation), OAuthContinuation::legacy, jsonName = "legacy"))
                MessageDescriptor(OAuthContinuation::class, this@Companion, fieldsList)
            }

            /**
             * Same read-then-build pattern as the outer decodeWith: a missing string stays empty
             * and a missing legacy part stays null.
             */
            override fun decodeWith(u: MessageDecoder): OAuthContinuation {
                var responseRedirectUri: String = ""
                var linkToken: String = ""
                var legacy: LegacyContinuation? = null

                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        1 -> responseRedirectUri = fieldValue as String
                        2 -> linkToken = fieldValue as String
                        3 -> legacy = fieldValue as LegacyContinuation
                    }
                }

                return OAuthContinuation(
                    responseRedirectUri = responseRedirectUri,
                    linkToken = linkToken,
                    legacy = legacy,
                    unknownFields = unknownFields
                )
            }
        }

        /**
         * Innermost message with two string fields; both default to empty, so its defaultInstance
         * has empty strings and no unknown fields.
         */
        class LegacyContinuation(
            val oauthStateId: String = "",
            val oauthNonce: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {

            override val descriptor: MessageDescriptor<LegacyContinuation>
                get() = LegacyContinuation.descriptor

            override val protoSize: Int by lazy {
                super.protoSize
            }

            override fun equals(other: Any?): Boolean =
                when {
                    this === other -> true
                    other is LegacyContinuation ->
                        oauthStateId == other.oauthStateId &&
                            oauthNonce == other.oauthNonce &&
                            unknownFields == other.unknownFields
                    else -> false
                }

            override fun hashCode(): kotlin.Int {
                var result = oauthStateId.hashCode()
                result = 31 * result + oauthNonce.hashCode()
                result = 31 * result + unknownFields.hashCode()
                return result
            }

            override operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

            override fun toString(): String {
                return "LegacyContinuation(" +
                    "oauthStateId=$oauthStateId, " +
                    "oauthNonce=$oauthNonce, " +
                    "unknownFields=$unknownFields" +
                    ")"
            }

            // known Message descriptor definition
            companion object Companion : Message.Companion<LegacyContinuation> {
                val defaultInstance: LegacyContinuation by lazy { LegacyContinuation() }

                override val descriptor: MessageDescriptor<LegacyContinuation> by lazy {
                    val fieldsList = ArrayList<FieldDescriptor<LegacyContinuation, *>>(2)
                    fieldsList.add(FieldDescriptor(this@Companion::descriptor, "oauth_state_id", 1, FieldDescriptor.Type.Primitive.String(), LegacyContinuation::oauthStateId, jsonName = "oauthStateId"))
                    fieldsList.add(FieldDescriptor(this@Companion::descriptor, "oauth_nonce", 2, FieldDescriptor.Type.Primitive.String(), LegacyContinuation::oauthNonce, jsonName = "oauthNonce"))
                    MessageDescriptor(LegacyContinuation::class, this@Companion, fieldsList)
                }

                /**
                 * A field number that repeats overwrites the earlier local, so the last string
                 * read is the one kept.
                 */
                override fun decodeWith(u: MessageDecoder): LegacyContinuation {
                    var oauthStateId: String = ""
                    var oauthNonce: String = ""

                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            1 -> oauthStateId = fieldValue as String
                            2 -> oauthNonce = fieldValue as String
                        }
                    }

                    return LegacyContinuation(
                        oauthStateId = oauthStateId,
                        oauthNonce = oauthNonce,
                        unknownFields = unknownFields
                    )
                }
            }
        }
    }

    /**
     * Sealed holder for the configuration choice, with one subclass per case wrapping that case's
     * message, so a request carries at most one configuration at a time.
     */
    sealed class Configuration<V : Any>(value: V) : Message.OneOf<V>(value) {
        /**
         * Fully qualified type names are needed here because this subclass's own simple name would
         * otherwise shadow the imported message type with the same name.
         */
        class LinkConfiguration(linkConfiguration: com.pelleza.internal.LinkConfiguration) : Configuration<com.pelleza.internal.LinkConfiguration>(linkConfiguration)
        class LinkTokenConfiguration(linkTokenConfiguration: com.pelleza.internal.LinkTokenConfiguration) : Configuration<com.pelleza.internal.LinkTokenConfiguration>(linkTokenConfiguration)
        /**
         * The wrapper is spelled OauthContinuation, unlike the OAuthContinuation message it wraps,
         * and the two names must not be mixed up.
         */
        class OauthContinuation(oauthContinuation: OAuthContinuation) : Configuration<OAuthContinuation>(oauthContinuation)
    }

    /**
     * Returns the wrapped value only when configuration holds this case; any other case, or null,
     * gives null.
     */
    val linkConfiguration: LinkConfiguration?
        get() = (configuration as? Configuration.LinkConfiguration)?.value

    val linkTokenConfiguration: LinkTokenConfiguration?
        get() = (configuration as? Configuration.LinkTokenConfiguration)?.value

    /**
     * Qualified so that it names the nested message class rather than the Configuration wrapper
     * with the similar name.
     */
    val oauthContinuation: LinkWorkflowStartRequest.OAuthContinuation?
        get() = (configuration as? Configuration.OauthContinuation)?.value
}
