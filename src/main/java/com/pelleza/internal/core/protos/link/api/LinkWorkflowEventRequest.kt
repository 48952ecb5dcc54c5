package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.LinkAnalyticsEvents
import com.pelleza.internal.LinkAnalyticsLogExperimentHit
import yn.b_2
import yn.d_2
import yn.f_2

/**
 * Request that carries Link workflow events.
 */
class LinkWorkflowEventRequest(
  val legacyAnalytics: List<LegacyAnalytics> = emptyList(),
  val workflowSessionId: String = "",
  val events: List<Event> = emptyList(),
) {

  class LegacyAnalytics(
    val data: Data<*>? = null,
  ) {
    /**
     * Null when data is null or holds LinkEvents.
     */
    val logExperimentHit: LinkAnalyticsLogExperimentHit?
      get() = (data as? Data.LogExperimentHit)?.value

    val linkEvents: LinkAnalyticsEvents?
      get() = (data as? Data.LinkEvents)?.value

    /**
     * Oneof payload; only one of its cases is set at a time.
     */
    sealed class Data<V>(value: V) : d_2.d_3<V>(value) {
      class LogExperimentHit(logExperimentHit: LinkAnalyticsLogExperimentHit) :
        Data<LinkAnalyticsLogExperimentHit>(logExperimentHit)

      class LinkEvents(linkEvents: LinkAnalyticsEvents) : Data<LinkAnalyticsEvents>(linkEvents)
    }

    companion object {
      val descriptor: f_2<LegacyAnalytics> by lazy {
        val fieldsList = ArrayList<b_2<*, *>>(2)
        val companion = this
        fieldsList.add(b_2(companion::descriptor, "log_experiment_hit", 1, b_2.a_2.c_2(LinkAnalyticsLogExperimentHit.Companion), LegacyAnalytics::logExperimentHit, true, "logExperimentHit"))
        fieldsList.add(b_2(companion::descriptor, "link_events", 2, b_2.a_2.c_2(LinkAnalyticsEvents.Companion), LegacyAnalytics::linkEvents, true, "linkEvents"))
        f_2(LegacyAnalytics::class, companion, fieldsList)
      }

      /**
       * Null data, so both case getters return null.
       */
      val defaultInstance: LegacyAnalytics by lazy { LegacyAnalytics() }
    }
  }

  class Event(
    val workflowSessionId: String = "",
    val data: Data<*>? = null,
  ) {
    /**
     * Each case getter returns null unless data holds that exact case, so at most one of the four
     * is non-null, and all are null when data is null.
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
     * Oneof payload; only one of its cases is set at a time.
     */
    sealed class Data<V>(value: V) : d_2.d_3<V>(value) {
      class ActionOverride(actionOverride: LinkWorkflowEventRequest.ActionOverride) :
        Data<LinkWorkflowEventRequest.ActionOverride>(actionOverride)

      class Back(back: LinkWorkflowEventRequest.Back) : Data<LinkWorkflowEventRequest.Back>(back)

      class ClientOpenDelay(clientOpenDelay: LinkWorkflowEventRequest.ClientOpenDelay) :
        Data<LinkWorkflowEventRequest.ClientOpenDelay>(clientOpenDelay)

      class ActivateExperiment(activateExperiment: LinkWorkflowEventRequest.ActivateExperiment) :
        Data<LinkWorkflowEventRequest.ActivateExperiment>(activateExperiment)
    }

    companion object {
      val descriptor: f_2<Event> by lazy {
        // Capacity 5 matches the five entries added below.
        val fieldsList = ArrayList<b_2<*, *>>(5)
        // `this` here is the companion object. companion::descriptor is only a property reference,
        // so building the list never reads descriptor while its lazy initializer is still running.
        val companion = this
        fieldsList.add(b_2(companion::descriptor, "action_override", 1, b_2.a_2.c_2(LinkWorkflowEventRequest.ActionOverride.Companion), Event::actionOverride, true, "actionOverride"))
        fieldsList.add(b_2(companion::descriptor, "back", 2, b_2.a_2.c_2(LinkWorkflowEventRequest.Back.Companion), Event::back, true, "back"))
        fieldsList.add(b_2(companion::descriptor, "client_open_delay", 3, b_2.a_2.c_2(LinkWorkflowEventRequest.ClientOpenDelay.Companion), Event::clientOpenDelay, true, "clientOpenDelay"))
        // workflow_session_id keeps number 4, between cases 3 and 5, so entries are added in
        // number order rather than constructor order. Its boolean is false, while it is true for
        // every entry read through a Data-backed getter.
        fieldsList.add(b_2(companion::descriptor, "workflow_session_id", 4, b_2.a_2.d_2.g_2(), Event::workflowSessionId, false, "workflowSessionId"))
        fieldsList.add(b_2(companion::descriptor, "activate_experiment", 5, b_2.a_2.c_2(LinkWorkflowEventRequest.ActivateExperiment.Companion), Event::activateExperiment, true, "activateExperiment"))
        f_2(Event::class, companion, fieldsList)
      }

      /**
       * Empty session id and null data, so every case getter returns null.
       */
      val defaultInstance: Event by lazy { Event() }
    }
  }

  companion object {
    val descriptor: f_2<LinkWorkflowEventRequest> by lazy {
      // Capacity 3 matches the three entries below, numbered 1 to 3 in property order.
      val fieldsList = ArrayList<b_2<*, *>>(3)
      val companion = this
      fieldsList.add(b_2(companion::descriptor, "legacy_analytics", 1, b_2.a_2.e_2(b_2.a_2.c_2(LegacyAnalytics.Companion)), LinkWorkflowEventRequest::legacyAnalytics, false, "legacyAnalytics"))
      fieldsList.add(b_2(companion::descriptor, "workflow_session_id", 2, b_2.a_2.d_2.g_2(), LinkWorkflowEventRequest::workflowSessionId, false, "workflowSessionId"))
      fieldsList.add(b_2(companion::descriptor, "events", 3, b_2.a_2.e_2(b_2.a_2.c_2(Event.Companion)), LinkWorkflowEventRequest::events, false, "events"))
      f_2(LinkWorkflowEventRequest::class, companion, fieldsList)
    }

  }
}
