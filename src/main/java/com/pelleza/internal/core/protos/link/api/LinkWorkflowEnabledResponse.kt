/*
 * Holds a three-field protobuf-style reply (a boolean flag and two strings) and keeps any
 * unrecognized fields it was decoded with. The companion lazily builds a descriptor that maps
 * field numbers 1 to 3 to their names, types, JSON names and property getters. decodeWith rebuilds
 * an instance from a MessageDecoder, while the instance descriptor and plus defer to the companion
 * and MessageMerger.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.MessageMerger
import obnerio.FieldDescriptor
import obnerio.Message
import obnerio.MessageDecoder
import obnerio.MessageDescriptor
import obnerio.UnknownField

/**
 * Defaults of false and empty strings match the starting values in decodeWith, so input with no
 * known fields decodes equal to defaultInstance.
 */
data class LinkWorkflowEnabledResponse(
    val isEnabled: Boolean = false,
    val requestId: String = "",
    val newQueryString: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Computed once on first access from the interface's default, which is sound because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<LinkWorkflowEnabledResponse> {
        val defaultInstance: LinkWorkflowEnabledResponse by lazy { LinkWorkflowEnabledResponse() }

        /**
         * Each field descriptor links back through a property reference to this descriptor rather
         * than holding its value.
         */
        override val descriptor: MessageDescriptor<LinkWorkflowEnabledResponse> by lazy {
            MessageDescriptor(
                LinkWorkflowEnabledResponse::class,
                this@Companion,
                ArrayList<FieldDescriptor<LinkWorkflowEnabledResponse, *>>(3).apply {
                    // The field numbers here must agree with the branches in decodeWith, or a
                    // field would be described one way and decoded another.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_enabled",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            value = LinkWorkflowEnabledResponse::isEnabled,
                            jsonName = "isEnabled"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "request_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = LinkWorkflowEnabledResponse::requestId,
                            jsonName = "requestId"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "new_query_string",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = LinkWorkflowEnabledResponse::newQueryString,
                            jsonName = "newQueryString"
                        )
                    )
                }
            )
        }

        /**
         * Absent fields keep these defaults, and since each branch overwrites its variable, a
         * field number seen twice keeps the last value read.
         */
        override fun decodeWith(u: MessageDecoder): LinkWorkflowEnabledResponse {
            var isEnabled = false
            var requestId = ""
            var newQueryString = ""
            // Each decoded field is stored by its field number; anything else ends up in unknownFields
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    // The casts rely on the decoder returning values of the Bool and String types
                    // given in the descriptor; any other type throws ClassCastException.
                    1 -> isEnabled = fieldValue as Boolean
                    2 -> requestId = fieldValue as String
                    3 -> newQueryString = fieldValue as String
                }
            }
            return LinkWorkflowEnabledResponse(
                isEnabled = isEnabled,
                requestId = requestId,
                newQueryString = newQueryString,
                unknownFields = unknownFields
            )
        }
    }

    /**
     * Every instance shares the single companion descriptor.
     */
    override val descriptor: MessageDescriptor<LinkWorkflowEnabledResponse>
        get() = LinkWorkflowEnabledResponse.descriptor

    /**
     * Merge rules live entirely in MessageMerger.
     */
    override fun plus(other: Message?): Message =
        MessageMerger.merge(this, other)
}
