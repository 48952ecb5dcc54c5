/*
 * Defines a poll response message with two string fields and a one-of slot, whose only variant
 * wraps a nested message carrying one boolean. Each companion decodes from a MessageDecoder by
 * copying known field numbers into locals and keeping the rest as unknown fields. Each companion
 * also lazily builds a descriptor listing every field's name, number, type, getter and JSON name.
 * The one-of reaches the descriptor only through the derived oauthRedirectComplete getter. Merging
 * with another message is handed to MessageMerger.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.MessageMerger
import obnerio.FieldDescriptor
import obnerio.Message
import obnerio.MessageDecoder
import obnerio.MessageDescriptor
import obnerio.UnknownField

/**
 * Every property has a default (empty strings, null one-of, no unknown fields), so the no-argument
 * constructor is the empty message, and data-class equality also compares unknownFields.
 */
data class LinkWorkflowPollResponse(
    val workflowSessionId: String = "",
    val requestId: String = "",
    val response: Response<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /** The OAuth redirect completion carried by [response], if that is what it holds. */
    val oauthRedirectComplete: OAuthRedirectComplete?
        get() = (response as? Response.OauthRedirectComplete)?.value

    /**
     * The size is computed on first access and reused after that, so a later read does not repeat
     * the base computation.
     */
    override val protoSize: Int by lazy {
        super.protoSize
    }

    override val descriptor: MessageDescriptor<LinkWorkflowPollResponse>
        get() = Companion.descriptor

    /**
     * Each variant wraps exactly one value, so the slot holds at most one choice; a null response
     * means no choice was decoded.
     */
    sealed class Response<V>(value: V) : Message.OneOf<V>(value) {
        class OauthRedirectComplete(oauthRedirectComplete: OAuthRedirectComplete) :
            Response<OAuthRedirectComplete>(oauthRedirectComplete)
    }

    data class OAuthRedirectComplete(
        val isComplete: Boolean = false,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val protoSize: Int by lazy {
            super.protoSize
        }

        override val descriptor: MessageDescriptor<OAuthRedirectComplete>
            get() = Companion.descriptor

        override operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

        companion object : Message.Companion<OAuthRedirectComplete> {
            private val defaultInstance by lazy { OAuthRedirectComplete() }

            override fun decodeWith(u: MessageDecoder): OAuthRedirectComplete {
                var isComplete = false
                // Collects known fields into the locals and returns the rest as unknown fields
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // The descriptor declares field 1 as Bool, so the decoder's value for that
                        // number is cast straight to Boolean.
                        1 -> isComplete = fieldValue as Boolean
                    }
                }
                return OAuthRedirectComplete(isComplete, unknownFields)
            }

            override val descriptor: MessageDescriptor<OAuthRedirectComplete> by lazy {
                // Capacity 1 matches the single field added below.
                val fieldsList = ArrayList<FieldDescriptor<OAuthRedirectComplete, *>>(1)
                fieldsList.apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_complete",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            value = OAuthRedirectComplete::isComplete,
                            jsonName = "isComplete"
                        )
                    )
                }
                MessageDescriptor(
                    messageClass = OAuthRedirectComplete::class,
                    messageCompanion = this,
                    fields = fieldsList
                )
            }
        }
    }

    override operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

    companion object : Message.Companion<LinkWorkflowPollResponse> {
        private val defaultInstance by lazy { LinkWorkflowPollResponse() }

        override fun decodeWith(u: MessageDecoder): LinkWorkflowPollResponse {
            // The locals start at the constructor defaults, so a field absent from the input keeps
            // its default in the result.
            var workflowSessionId = ""
            var requestId = ""
            var response: Response<*>? = null
            // Collects known fields into the locals and returns the rest as unknown fields
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    1 -> workflowSessionId = fieldValue as String
                    2 -> requestId = fieldValue as String
                    // Field 3 is wrapped into the one-of variant; if the number appears more than
                    // once, each callback overwrites response, so the last value seen is kept.
                    3 -> response = Response.OauthRedirectComplete(fieldValue as OAuthRedirectComplete)
                }
            }
            return LinkWorkflowPollResponse(workflowSessionId, requestId, response, unknownFields)
        }

        override val descriptor: MessageDescriptor<LinkWorkflowPollResponse> by lazy {
            // Capacity 3 matches the three fields added below.
            val fieldsList = ArrayList<FieldDescriptor<LinkWorkflowPollResponse, *>>(3)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "workflow_session_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = LinkWorkflowPollResponse::workflowSessionId,
                        jsonName = "workflowSessionId"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "request_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = LinkWorkflowPollResponse::requestId,
                        jsonName = "requestId"
                    )
                )
                // The getter for this entry returns null whenever response is null or holds
                // another variant, and oneofMember marks the field as part of the one-of rather
                // than as a plain optional field.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "oauth_redirect_complete",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = OAuthRedirectComplete.Companion),
                        value = LinkWorkflowPollResponse::oauthRedirectComplete,
                        oneofMember = true,
                        jsonName = "oauthRedirectComplete"
                    )
                )
            }
            // The descriptor is built only after fieldsList is filled, so it is created with all
            // three fields present.
            MessageDescriptor(
                messageClass = LinkWorkflowPollResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
