/*
 * Models a Link workflow event request as immutable message classes: a top-level request with a
 * session id and two lists, one of legacy analytics entries and one of events, plus nested
 * messages whose payload is a single choice held in a sealed Data value. Every class caches its
 * encoded size lazily, compares and hashes on all constructor properties including unknownFields,
 * and merges through MessageMerger. Each companion object is the decoder, holds a lazily built
 * default instance and owns the descriptor listing field names, numbers and property getters.
 * Instances return that shared descriptor rather than building their own, and decoding passes the
 * companion and a Reader to decodeWithImpl.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.LinkAnalyticsEvents
import com.pelleza.internal.LinkAnalyticsLogExperimentHit
import com.pelleza.internal.LinkAnalyticsOpenDetails
import com.pelleza.internal.MessageMerger
import yn.b_2
import yn.d_2
import yn.f_2
import yn.Descriptor
import yn.Message
import yn.Reader
import yn.UnknownField

/**
 * Request that carries Link workflow events: legacy analytics entries and workflow events for a
 * Link workflow session.
 */
class LinkWorkflowEventRequest(
    val legacyAnalytics: List<LegacyAnalytics> = emptyList(),
    val workflowSessionId: String = "",
    val events: List<Event> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed by Message.sizeOf on first read and reused afterwards; Kotlin's default lazy is
     * synchronized, so concurrent first reads compute it only once.
     */
    override val protoSize: Int by lazy { Message.sizeOf(this) }

    /**
     * Merging is left wholly to MessageMerger.merge; the result is typed as Message, so callers
     * must cast it back to LinkWorkflowEventRequest to use the concrete type.
     */
    operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

    /**
     * Compares field by field, unknownFields included, so two requests with equal known fields but
     * different retained unknown data are not equal; lists compare element-wise through each
     * element's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkWorkflowEventRequest) return false
        if (legacyAnalytics != other.legacyAnalytics) return false
        if (workflowSessionId != other.workflowSessionId) return false
        if (events != other.events) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Folds the same four properties that equals compares, keeping equal objects on equal hashes;
     * an all-default request hashes to 29822: 1 for the empty list, then 31*1+0=31 for the empty
     * id, 31*31+1=962 for the empty events, 31*962+0=29822 for the empty map.
     */
    override fun hashCode(): Int {
        var result = legacyAnalytics.hashCode()
        result = 31 * result + workflowSessionId.hashCode()
        result = 31 * result + events.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    /**
     * Prints every property including unknownFields; the lists print through their elements' own
     * toString.
     */
    override fun toString(): String = "LinkWorkflowEventRequest(legacyAnalytics=$legacyAnalytics, workflowSessionId=$workflowSessionId, events=$events, unknownFields=$unknownFields)"

    /**
     * A getter, not a stored field: every instance hands back the one descriptor held by the
     * companion, built on its first access.
     */
    override val descriptor: Descriptor<LinkWorkflowEventRequest> get() = Companion.descriptor

    /**
     * Holds one of the legacy analytics payloads.
     */
    class LegacyAnalytics(
        val data: Data<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * The cached size covers whichever payload data holds when it is first read.
         */
        override val protoSize: Int by lazy { Message.sizeOf(this) }

        operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

        /**
         * Holders whose data differ in variant, or where one is null and the other is not, are
         * unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LegacyAnalytics) return false
            if (data != other.data) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        override fun hashCode(): Int {
            // When data is null, Kotlin's nullable hashCode yields 0, so an empty LegacyAnalytics
            // hashes to 31*0 plus the unknownFields hash.
            var result = data.hashCode()
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString(): String = "LegacyAnalytics(data=$data, unknownFields=$unknownFields)"

        override val descriptor: Descriptor<LegacyAnalytics> get() = Companion.descriptor

        /**
         * Each of the three accessors returns the payload only when data holds the matching
         * variant and null otherwise, so at most one is non-null at a time; with data =
         * Data.LinkEvents(e), linkEvents is e and the other two are null.
         */
        val logExperimentHit: LinkAnalyticsLogExperimentHit?
            get() = (data as? Data.LogExperimentHit)?.value

        val linkEvents: LinkAnalyticsEvents?
            get() = (data as? Data.LinkEvents)?.value

        val linkOpenDetails: LinkAnalyticsOpenDetails?
            get() = (data as? Data.LinkOpenDetails)?.value

        /**
         * Sealed, so the payload kinds are closed to these three variants; the value is handed to
         * Message.OneOf, from which the accessors above read it.
         */
        sealed class Data<V>(value: V) : Message.OneOf<V>(value) {
            class LogExperimentHit(logExperimentHit: LinkAnalyticsLogExperimentHit) : LegacyAnalytics.Data<LinkAnalyticsLogExperimentHit>(value = logExperimentHit)
            class LinkEvents(linkEvents: LinkAnalyticsEvents) : LegacyAnalytics.Data<LinkAnalyticsEvents>(value = linkEvents)
            class LinkOpenDetails(linkOpenDetails: LinkAnalyticsOpenDetails) : LegacyAnalytics.Data<LinkAnalyticsOpenDetails>(value = linkOpenDetails)
        }

        companion object : Message.Decoder<LinkWorkflowEventRequest.LegacyAnalytics> {
            /**
             * Built on first use with data null and no unknown fields, so it equals a freshly
             * constructed LegacyAnalytics().
             */
            val defaultInstance: LinkWorkflowEventRequest.LegacyAnalytics by lazy { LinkWorkflowEventRequest.LegacyAnalytics() }

            /**
             * Built once on first access; the capacity of 3 matches the three entries added, one
             * per Data variant, numbered 1 to 3.
             */
            override val descriptor: f_2<LegacyAnalytics> by lazy {
                val fieldsList = ArrayList<b_2<*, *>>(3)
                // Inside the lazy block this is the companion object; naming it makes the bound
                // references below explicit.
                val companion = this
                // companion::descriptor is passed as a reference, not its value, because reading
                // the value here would re-enter this lazy initializer before it finishes. The true
                // flag appears on every entry read through a Data accessor.
                fieldsList.add(b_2(companion::descriptor, "log_experiment_hit", 1, b_2.a_2.c_2(LinkAnalyticsLogExperimentHit.Companion), LegacyAnalytics::logExperimentHit, true, "logExperimentHit"))
                fieldsList.add(b_2(companion::descriptor, "link_events", 2, b_2.a_2.c_2(LinkAnalyticsEvents.Companion), LegacyAnalytics::linkEvents, true, "linkEvents"))
                fieldsList.add(b_2(companion::descriptor, "link_open_details", 3, b_2.a_2.c_2(LinkAnalyticsOpenDetails.Companion), LegacyAnalytics::linkOpenDetails, true, "linkOpenDetails"))
                f_2(LegacyAnalytics::class, companion, fieldsList)
            }

            /**
             * Hands this companion and the reader to decodeWithImpl, which yields the decoded
             * LegacyAnalytics.
             */
            override fun decodeWith(u: Reader): LegacyAnalytics = decodeWithImpl(this, u)
        }
    }

    /**
     * Event payload with two identifiers, both empty strings by default; inside an event it is
     * wrapped as Event.Data.ActionOverride.
     */
    class ActionOverride(
        val currentPaneId: String = "",
        val localActionId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val protoSize: Int by lazy { Message.sizeOf(this) }

        operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOverride) return false
            if (currentPaneId != other.currentPaneId) return false
            if (localActionId != other.localActionId) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        override fun hashCode(): Int {
            var result = currentPaneId.hashCode()
            result = 31 * result + localActionId.hashCode()
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString(): String = "ActionOverride(currentPaneId=$currentPaneId, localActionId=$localActionId, unknownFields=$unknownFields)"

        override val descriptor: Descriptor<LinkWorkflowEventRequest.ActionOverride> get() = Companion.descriptor

        companion object : Message.Decoder<LinkWorkflowEventRequest.ActionOverride> {
            val defaultInstance: LinkWorkflowEventRequest.ActionOverride by lazy { LinkWorkflowEventRequest.ActionOverride() }

            /**
             * lazy takes ActionOverrideDescriptor as its initializer, so it runs once on the first
             * read and its result is reused.
             */
            override val descriptor: Descriptor<LinkWorkflowEventRequest.ActionOverride> by lazy(ActionOverrideDescriptor)

            override fun decodeWith(u: Reader): ActionOverride = decodeWithImpl(this, u)
        }
    }

    /**
     * Event payload with the current and previous pane ids; it shares currentPaneId with
     * ActionOverride but stays a distinct type, so the two never compare equal.
     */
    class Back(
        val currentPaneId: String = "",
        val previousPaneId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val protoSize: Int by lazy { Message.sizeOf(this) }

        operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Back) return false
            if (currentPaneId != other.currentPaneId) return false
            if (previousPaneId != other.previousPaneId) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        override fun hashCode(): Int {
            var result = currentPaneId.hashCode()
            result = 31 * result + previousPaneId.hashCode()
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString(): String = "Back(currentPaneId=$currentPaneId, previousPaneId=$previousPaneId, unknownFields=$unknownFields)"

        override val descriptor: Descriptor<LinkWorkflowEventRequest.Back> get() = Companion.descriptor

        companion object : Message.Decoder<LinkWorkflowEventRequest.Back> {
            val defaultInstance: LinkWorkflowEventRequest.Back by lazy { LinkWorkflowEventRequest.Back() }

            override val descriptor: Descriptor<LinkWorkflowEventRequest.Back> by lazy(BackDescriptor)

            override fun decodeWith(u: Reader): Back = decodeWithImpl(this, u)
        }
    }

    /**
     * Event payload holding delayMs as a String that defaults to empty; nothing here parses or
     * checks its content.
     */
    class ClientOpenDelay(
        val delayMs: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val protoSize: Int by lazy { Message.sizeOf(this) }

        operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClientOpenDelay) return false
            if (delayMs != other.delayMs) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        override fun hashCode(): Int {
            var result = delayMs.hashCode()
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString(): String = "ClientOpenDelay(delayMs=$delayMs, unknownFields=$unknownFields)"

        override val descriptor: Descriptor<LinkWorkflowEventRequest.ClientOpenDelay> get() = Companion.descriptor

        companion object : Message.Decoder<LinkWorkflowEventRequest.ClientOpenDelay> {
            val defaultInstance: LinkWorkflowEventRequest.ClientOpenDelay by lazy { LinkWorkflowEventRequest.ClientOpenDelay() }

            override val descriptor: Descriptor<LinkWorkflowEventRequest.ClientOpenDelay> by lazy(ClientOpenDelayDescriptor)

            override fun decodeWith(u: Reader): ClientOpenDelay = decodeWithImpl(this, u)
        }
    }

    /**
     * Event payload naming an experiment by its key, empty by default.
     */
    class ActivateExperiment(
        val experimentKey: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val protoSize: Int by lazy { Message.sizeOf(this) }

        operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActivateExperiment) return false
            if (experimentKey != other.experimentKey) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        override fun hashCode(): Int {
            var result = experimentKey.hashCode()
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString(): String = "ActivateExperiment(experimentKey=$experimentKey, unknownFields=$unknownFields)"

        override val descriptor: Descriptor<LinkWorkflowEventRequest.ActivateExperiment> get() = Companion.descriptor

        companion object : Message.Decoder<LinkWorkflowEventRequest.ActivateExperiment> {
            val defaultInstance: LinkWorkflowEventRequest.ActivateExperiment by lazy { LinkWorkflowEventRequest.ActivateExperiment() }

            /**
             * Same once-only initialization as the other payload descriptors, here through
             * ActivateExperimentDescriptor.
             */
            override val descriptor: Descriptor<LinkWorkflowEventRequest.ActivateExperiment> by lazy(
    ActivateExperimentDescriptor
)

            override fun decodeWith(u: Reader): ActivateExperiment = decodeWithImpl(this, u)
        }
    }

    /**
     * A workflow event carrying one of the event payloads.
     */
    class Event(
        val workflowSessionId: String = "",
        val data: Data<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val protoSize: Int by lazy { Message.sizeOf(this) }

        operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

        /**
         * Compares the session id, then the chosen payload, then unknownFields; payloads of
         * different variants never compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Event) return false
            if (workflowSessionId != other.workflowSessionId) return false
            if (data != other.data) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        override fun hashCode(): Int {
            var result = workflowSessionId.hashCode()
            // A null data contributes 0 here, as in LegacyAnalytics.
            result = 31 * result + data.hashCode()
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString(): String = "Event(workflowSessionId=$workflowSessionId, data=$data, unknownFields=$unknownFields)"

        override val descriptor: Descriptor<LinkWorkflowEventRequest.Event> get() = Companion.descriptor

        /**
         * These four accessors read data through an as? cast; only the one matching the held
         * variant returns non-null, so data = Data.Back(b) makes back equal b and leaves the other
         * three null.
         */
        val actionOverride: LinkWorkflowEventRequest.ActionOverride?
            get() = (data as? Data.ActionOverride)?.value

        val back: LinkWorkflowEventRequest.Back?
            get() = (data as? Data.Back)?.value

        val clientOpenDelay: LinkWorkflowEventRequest.ClientOpenDelay?
            get() = (data as? Data.ClientOpenDelay)?.value

        val activateExperiment: LinkWorkflowEventRequest.ActivateExperiment?
            get() = (data as? Data.ActivateExperiment)?.value

        /**
         * The variants reuse the names of the outer payload messages; inside this sealed class a
         * bare Back would mean Data.Back itself, which is why the constructor parameters spell out
         * LinkWorkflowEventRequest.Back and the others in full.
         */
        sealed class Data<V>(value: V) : Message.OneOf<V>(value) {
            class ActionOverride(actionOverride: LinkWorkflowEventRequest.ActionOverride) : LinkWorkflowEventRequest.Event.Data<LinkWorkflowEventRequest.ActionOverride>(value = actionOverride)
            class Back(back: LinkWorkflowEventRequest.Back) : LinkWorkflowEventRequest.Event.Data<LinkWorkflowEventRequest.Back>(value = back)
            class ClientOpenDelay(clientOpenDelay: LinkWorkflowEventRequest.ClientOpenDelay) : LinkWorkflowEventRequest.Event.Data<LinkWorkflowEventRequest.ClientOpenDelay>(value = clientOpenDelay)
            class ActivateExperiment(activateExperiment: LinkWorkflowEventRequest.ActivateExperiment) : LinkWorkflowEventRequest.Event.Data<LinkWorkflowEventRequest.ActivateExperiment>(value = activateExperiment)
        }

        companion object : Message.Decoder<LinkWorkflowEventRequest.Event> {
            val defaultInstance: LinkWorkflowEventRequest.Event by lazy { LinkWorkflowEventRequest.Event() }

            /**
             * Five entries in field-number order: the payload variants take 1, 2, 3 and 5, while
             * workflowSessionId sits at 4.
             */
            override val descriptor: f_2<Event> by lazy {
                val fieldsList = ArrayList<b_2<*, *>>(5)
                val companion = this
                fieldsList.add(b_2(companion::descriptor, "action_override", 1, b_2.a_2.c_2(LinkWorkflowEventRequest.ActionOverride.Companion), Event::actionOverride, true, "actionOverride"))
                fieldsList.add(b_2(companion::descriptor, "back", 2, b_2.a_2.c_2(LinkWorkflowEventRequest.Back.Companion), Event::back, true, "back"))
                fieldsList.add(b_2(companion::descriptor, "client_open_delay", 3, b_2.a_2.c_2(LinkWorkflowEventRequest.ClientOpenDelay.Companion), Event::clientOpenDelay, true, "clientOpenDelay"))
                // Unlike the payload entries, this one reads a direct property rather than data,
                // and its flag is false.
                fieldsList.add(b_2(companion::descriptor, "workflow_session_id", 4, b_2.a_2.d_2.g_2(), Event::workflowSessionId, false, "workflowSessionId"))
                fieldsList.add(b_2(companion::descriptor, "activate_experiment", 5, b_2.a_2.c_2(LinkWorkflowEventRequest.ActivateExperiment.Companion), Event::activateExperiment, true, "activateExperiment"))
                f_2(Event::class, companion, fieldsList)
            }

            override fun decodeWith(u: Reader): Event = decodeWithImpl(this, u)
        }
    }

    /**
     * Decoder for the top-level request; decodeWith delegates to decodeWithImpl, as the nested
     * companions do.
     */
    companion object : Message.Decoder<LinkWorkflowEventRequest> {
        /**
         * Equals LinkWorkflowEventRequest(): empty lists, an empty session id and no unknown
         * fields.
         */
        val defaultInstance: LinkWorkflowEventRequest by lazy { LinkWorkflowEventRequest() }

        override val descriptor: f_2<LinkWorkflowEventRequest> by lazy {
            val fieldsList = ArrayList<b_2<*, *>>(3)
            val companion = this
            // e_2 wraps the c_2 element entry for each list property, here legacyAnalytics at
            // field 1 and events at field 3; both carry false because neither is read through a
            // Data value.
            fieldsList.add(b_2(companion::descriptor, "legacy_analytics", 1, b_2.a_2.e_2(b_2.a_2.c_2(LegacyAnalytics.Companion)), LinkWorkflowEventRequest::legacyAnalytics, false, "legacyAnalytics"))
            // Uses the same string entry as Event's workflowSessionId at field 4, so the request
            // and each event hold separate session ids; nothing here ties them together.
            fieldsList.add(b_2(companion::descriptor, "workflow_session_id", 2, b_2.a_2.d_2.g_2(), LinkWorkflowEventRequest::workflowSessionId, false, "workflowSessionId"))
            fieldsList.add(b_2(companion::descriptor, "events", 3, b_2.a_2.e_2(b_2.a_2.c_2(Event.Companion)), LinkWorkflowEventRequest::events, false, "events"))
            f_2(LinkWorkflowEventRequest::class, companion, fieldsList)
        }

        /**
         * Hands this companion and the reader to decodeWithImpl; the descriptor entries above name
         * LegacyAnalytics.Companion and Event.Companion for the list elements.
         */
        override fun decodeWith(u: Reader): LinkWorkflowEventRequest = decodeWithImpl(this, u)
    }
}
