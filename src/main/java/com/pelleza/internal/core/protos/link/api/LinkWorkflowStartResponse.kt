/*
 * Models a protobuf-style message with session strings, an optional pane, a list of extra panes,
 * optional events and an optional fallback, plus two nested messages built the same way. Each
 * message pairs an immutable data class with a companion that lazily builds a descriptor table and
 * decodes wire data. The descriptor maps each field number and JSON name to a Kotlin property; the
 * descriptor property exposes it to the generic Message code and to MessageMerge. Decoding runs
 * the other way: decodeWith seeds locals with defaults, and MessageDecoder.readMessage hands each
 * field number and value to a callback. The result is built from those locals plus the
 * unknown-field map that readMessage returns.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.Event
import com.pelleza.internal.MessageMerge
import com.pelleza.internal.PaneRendering

import obnerio.FieldDescriptor
import obnerio.ListWithSize
import obnerio.Message
import obnerio.MessageDecoder
import obnerio.MessageDescriptor
import obnerio.UnknownField

import java.util.ArrayList

import kotlin.collections.emptyList
import kotlin.collections.emptyMap

/**
 * Property order differs from field numbers: continuationToken is declared second but carries
 * number 6, so any positional construction, as in decodeWith, must follow this declaration order.
 * Unset strings default to empty, message fields to null and lists to empty.
 */
data class LinkWorkflowStartResponse(
    val workflowSessionId: String = "",
    val continuationToken: String = "",
    val nextPane: PaneRendering? = null,
    val additionalPanes: List<PaneRendering> = emptyList(),
    val requestId: String = "",
    val events: Events? = null,
    val webviewFallback: WebviewFallback? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to MessageMerge with this as the left operand; a null other is passed
     * through as is.
     */
    override operator fun plus(other: Message?) = MessageMerge.merge(this, other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once per instance by the inherited Message logic; every property is a
     * val, so the cached value stays valid as long as the lists passed in are not changed later.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Nested message with an enum mode under field number 1 and a url string under field number 2.
     */
    data class WebviewFallback(
        val mode: WebviewFallbackMode = WebviewFallbackMode.fromValue(0),
        val url: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = MessageMerge.merge(this, other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }
        companion object : Message.Companion<WebviewFallback> {
            private val defaultInstance = lazy { WebviewFallback() }
            /**
             * Built on first access; the field descriptors point back through a property reference
             * to this descriptor, which does not read it during construction.
             */
            override val descriptor: MessageDescriptor<WebviewFallback> by lazy {
                val fieldsList = ArrayList<FieldDescriptor<WebviewFallback, *>>(2)
                fieldsList.add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        number = 1,
                        name = "mode",
                        type = FieldDescriptor.Type.Enum(enumCompanion = WebviewFallbackMode),
                        jsonName = "mode",
                        value = WebviewFallback::mode
                    )
                )
                fieldsList.add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        number = 2,
                        name = "url",
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "url",
                        value = WebviewFallback::url
                    )
                )
                MessageDescriptor(
                    messageClass = WebviewFallback::class,
                    messageCompanion = this,
                    fields = fieldsList
                )
            }
            /**
             * Fields missing from the input keep the same defaults as the constructor, so an empty
             * payload decodes equal to WebviewFallback().
             */
            override fun decodeWith(u: MessageDecoder): WebviewFallback {
                var mode: WebviewFallbackMode = WebviewFallbackMode.fromValue(0)
                var url = ""
                // The callback handles only numbers 1 and 2 and ignores any other number it
                // receives; the returned map is stored as unknownFields.
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // The cast relies on the descriptor declaring field 1 as this enum type; a
                        // value of another type would throw ClassCastException here.
                        1 -> mode = fieldValue as WebviewFallbackMode
                        2 -> url = fieldValue as String
                    }
                }
                return WebviewFallback(mode, url, unknownFields)
            }
        }
    }

    /**
     * Nested message holding a single repeated Event field, on_appear, under field number 1.
     */
    data class Events(
        val onAppear: List<Event> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = MessageMerge.merge(this, other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }
        companion object : Message.Companion<Events> {
            private val defaultInstance = lazy { Events() }
            override val descriptor: MessageDescriptor<Events> by lazy {
                val fieldsList = ArrayList<FieldDescriptor<Events, *>>(1)
                fieldsList.add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        number = 1,
                        name = "on_appear",
                        type = FieldDescriptor.Type.Repeated<Event>(valueType = FieldDescriptor.Type.Message(messageCompanion = Event)),
                        jsonName = "onAppear",
                        value = Events::onAppear
                    )
                )
                MessageDescriptor(
                    messageClass = Events::class,
                    messageCompanion = this,
                    fields = fieldsList
                )
            }
            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder): Events {
                // Null means field 1 has not appeared yet, so no builder is allocated for inputs
                // without it.
                var onAppear: ListWithSize.Builder<Event>? = null
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // Each occurrence supplies a Sequence that is appended in wire order; for
                        // example, occurrences carrying 2 and then 3 events produce one list of 5
                        // events.
                        1 -> onAppear = (onAppear ?: ListWithSize.Builder()).apply { list += fieldValue as Sequence<Event> }
                    }
                }
                // An absent repeated field decodes to the shared empty list
                val onAppearBuilder = onAppear
                // A present field wraps the builder's accumulated list with a null second
                // argument.
                val onAppearList: List<Event> =
                    if (onAppearBuilder != null) ListWithSize(onAppearBuilder.list, null) else ListWithSize.Empty as List<Event>
                return Events(onAppearList, unknownFields)
            }
        }
    }

    /**
     * Companion for the outer message; its descriptor lists seven fields, and decodeWith assembles
     * the response from them.
     */
    companion object : Message.Companion<LinkWorkflowStartResponse> {
        private val defaultInstance = lazy { LinkWorkflowStartResponse() }
        override val descriptor: MessageDescriptor<LinkWorkflowStartResponse> by lazy {
            // Capacity 7 matches the seven fields added below.
            val fieldsList = ArrayList<FieldDescriptor<LinkWorkflowStartResponse, *>>(7)
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    number = 1,
                    name = "workflow_session_id",
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "workflowSessionId",
                    value = LinkWorkflowStartResponse::workflowSessionId
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    number = 2,
                    name = "next_pane",
                    type = FieldDescriptor.Type.Message(messageCompanion = PaneRendering),
                    jsonName = "nextPane",
                    value = LinkWorkflowStartResponse::nextPane
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    number = 3,
                    name = "additional_panes",
                    type = FieldDescriptor.Type.Repeated<PaneRendering>(valueType = FieldDescriptor.Type.Message(messageCompanion = PaneRendering)),
                    jsonName = "additionalPanes",
                    value = LinkWorkflowStartResponse::additionalPanes
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    number = 4,
                    name = "request_id",
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "requestId",
                    value = LinkWorkflowStartResponse::requestId
                )
            )
            // Field 5 is encoded with the nested Events companion, and field 7 below uses the
            // WebviewFallback companion, so their own descriptors and decodeWith handle the inner
            // bytes.
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    number = 5,
                    name = "events",
                    type = FieldDescriptor.Type.Message(messageCompanion = Events),
                    jsonName = "events",
                    value = LinkWorkflowStartResponse::events
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    number = 6,
                    name = "continuation_token",
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "continuationToken",
                    value = LinkWorkflowStartResponse::continuationToken
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    number = 7,
                    name = "webview_fallback",
                    type = FieldDescriptor.Type.Message(messageCompanion = WebviewFallback),
                    jsonName = "webviewFallback",
                    value = LinkWorkflowStartResponse::webviewFallback
                )
            )
            MessageDescriptor(
                messageClass = LinkWorkflowStartResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }

        /**
         * The suppression covers the unchecked casts to Sequence<PaneRendering> and from
         * ListWithSize.Empty.
         */
        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): LinkWorkflowStartResponse {
            var workflowSessionId = ""
            var continuationToken = ""
            var nextPane: PaneRendering? = null
            var additionalPanes: ListWithSize.Builder<PaneRendering>? = null
            var requestId = ""
            var events: Events? = null
            var webviewFallback: WebviewFallback? = null
            // Singular fields are plain assignments, so if a number appears more than once, the
            // value delivered last is the one kept.
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    1 -> workflowSessionId = fieldValue as String
                    // The earlier PaneRendering, if any, is replaced here, not combined with the
                    // new one.
                    2 -> nextPane = fieldValue as PaneRendering
                    // Repeated field 3 accumulates across occurrences in the same way as on_appear
                    // in Events.
                    3 -> additionalPanes = (additionalPanes ?: ListWithSize.Builder()).apply { list += fieldValue as Sequence<PaneRendering> }
                    4 -> requestId = fieldValue as String
                    5 -> events = fieldValue as Events
                    6 -> continuationToken = fieldValue as String
                    7 -> webviewFallback = fieldValue as WebviewFallback
                }
            }
            // An absent repeated field decodes to the shared empty list
            val additionalPanesBuilder = additionalPanes
            val additionalPanesList: List<PaneRendering> =
                if (additionalPanesBuilder != null) ListWithSize(additionalPanesBuilder.list, null) else ListWithSize.Empty as List<PaneRendering>
            // Arguments follow the constructor's declaration order, not field numbers, which is
            // why continuationToken comes second.
            return LinkWorkflowStartResponse(
                workflowSessionId, continuationToken, nextPane, additionalPanesList, requestId, events, webviewFallback, unknownFields
            )
        }
    }
}
