/*
 * Defines a protobuf-style request message holding a workflow session id and an optional "poll"
 * one-of, whose only case wraps the nested OAuthRedirectComplete message. Each class's companion
 * builds a lazy descriptor that maps field numbers to names, types and property getters, and
 * decodes instances through decodeWith. decodeWith passes a callback to
 * MessageDecoder.readMessage, collects the values in local variables, then builds the immutable
 * object in one call. Equality, hashing and toString all cover the unknown fields, and merging
 * with plus is delegated to MessageMerger.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.MessageMerger
import obnerio.FieldDescriptor
import obnerio.Message
import obnerio.MessageDecoder
import obnerio.MessageDescriptor
import obnerio.UnknownField

class LinkWorkflowPollRequest(
    val workflowSessionId: String = "",
    val poll: Poll<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    class OAuthRedirectComplete(
        val oauthStateId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {        override val protoSize: Int by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<OAuthRedirectComplete> get() = OAuthRedirectComplete.descriptor

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Unknown fields take part in equality, so two messages with the same oauthStateId but
            // different unknown fields compare unequal.
            return other is OAuthRedirectComplete &&
                oauthStateId == other.oauthStateId &&
                unknownFields == other.unknownFields
        }

        override fun hashCode(): Int {
            // Hashes the same properties that equals compares, combined with the multiplier 31, so
            // equal messages get equal hashes.
            var result = oauthStateId.hashCode()
            result = result * 31 + unknownFields.hashCode()
            return result
        }

        override operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

        override fun toString(): String = "OAuthRedirectComplete(" +
                "oauthStateId=$oauthStateId, " +
                "unknownFields=$unknownFields" +
            ")"

        companion object : Message.Companion<OAuthRedirectComplete> {
            private val defaultInstance by lazy { OAuthRedirectComplete() }

            override val descriptor: MessageDescriptor<OAuthRedirectComplete> by lazy {
                // The capacity of 1 matches the single field added below.
                val fields = ArrayList<FieldDescriptor<OAuthRedirectComplete, *>>(1)
                fields.add(
                    FieldDescriptor(
                        this::descriptor, "oauth_state_id", 1,
                        FieldDescriptor.Type.Primitive.String(),
                        OAuthRedirectComplete::oauthStateId,
                        false, "oauthStateId"
                    )
                )

                MessageDescriptor(OAuthRedirectComplete::class, this, fields)
            }

            override fun decodeWith(u: MessageDecoder): LinkWorkflowPollRequest.OAuthRedirectComplete {
                var oauthStateId = ""
                // The callback runs for each decoded field, and the value readMessage returns
                // becomes the message's unknownFields. If field 1 never arrives, oauthStateId
                // stays "".
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // Each occurrence of field 1 overwrites the last, so the final value wins.
                        1 -> oauthStateId = fieldValue as String
                    }
                }
                return LinkWorkflowPollRequest.OAuthRedirectComplete(oauthStateId, unknownFields = unknownFields)
            }
        }
    }

    /**
     * A sealed one-of with a single case, so a non-null poll is always an OauthRedirectComplete.
     */
    sealed class Poll<V>(value: V) : Message.OneOf<V>(value) {
        class OauthRedirectComplete(oauthRedirectComplete: LinkWorkflowPollRequest.OAuthRedirectComplete) : LinkWorkflowPollRequest.Poll<LinkWorkflowPollRequest.OAuthRedirectComplete>(oauthRedirectComplete)
    }

    // The redirect payload when the poll one-of holds it, otherwise null.
    val oauthRedirectComplete: LinkWorkflowPollRequest.OAuthRedirectComplete?
        get() = (poll as? LinkWorkflowPollRequest.Poll.OauthRedirectComplete)?.value

    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<LinkWorkflowPollRequest> get() = LinkWorkflowPollRequest.descriptor

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is LinkWorkflowPollRequest &&
            workflowSessionId == other.workflowSessionId &&
            poll == other.poll &&
            unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        var result = workflowSessionId.hashCode()
        // A null poll contributes 0, which matches equals treating two null polls as equal.
        result = result * 31 + (poll?.hashCode() ?: 0)
        result = result * 31 + unknownFields.hashCode()
        return result
    }

    override operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

    override fun toString(): String = "LinkWorkflowPollRequest(" +
            "workflowSessionId=$workflowSessionId, " +
            "poll=$poll, " +
            "unknownFields=$unknownFields" +
        ")"

    companion object : Message.Companion<LinkWorkflowPollRequest> {
        private val defaultInstance by lazy { LinkWorkflowPollRequest() }

        override val descriptor: MessageDescriptor<LinkWorkflowPollRequest> by lazy {
            val fields = ArrayList<FieldDescriptor<LinkWorkflowPollRequest, *>>(2)
            fields.add(
                FieldDescriptor(
                    this::descriptor, "workflow_session_id", 1,
                    FieldDescriptor.Type.Primitive.String(),
                    LinkWorkflowPollRequest::workflowSessionId,
                    false, "workflowSessionId"
                )
            )
            // Field 2 is read through the oauthRedirectComplete getter, so the one-of appears as a
            // plain optional message field. The flag is true here, while it is false on the two
            // plain string fields.
            fields.add(
                FieldDescriptor(
                    this::descriptor, "oauth_redirect_complete", 2,
                    FieldDescriptor.Type.Message(LinkWorkflowPollRequest.OAuthRedirectComplete.Companion),
                    LinkWorkflowPollRequest::oauthRedirectComplete,
                    true,
                    "oauthRedirectComplete"
                )
            )

            MessageDescriptor(LinkWorkflowPollRequest::class, this, fields)
        }

        override fun decodeWith(u: MessageDecoder): LinkWorkflowPollRequest {
            var workflowSessionId = ""
            // Stays null when field 2 is absent, so the poll getter and oauthRedirectComplete both
            // return null.
            var poll: LinkWorkflowPollRequest.Poll<*>? = null
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    1 -> workflowSessionId = fieldValue as String
                    // A repeated field 2 replaces the earlier wrapper instead of merging with it.
                    2 -> poll = LinkWorkflowPollRequest.Poll.OauthRedirectComplete(
                        fieldValue as LinkWorkflowPollRequest.OAuthRedirectComplete
                    )
                }
            }
            return LinkWorkflowPollRequest(workflowSessionId, poll, unknownFields = unknownFields)
        }
    }
}
