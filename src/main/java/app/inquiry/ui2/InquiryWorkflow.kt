/*
 * Drives an inquiry as a state machine over InquiryState. render maps the current state to a
 * rendering and starts whatever worker or child workflow that state needs, and each worker result
 * or user event sets the next state. Loading reads the inquiry and converts it with
 * toInquiryState. Answering a step or finishing a child step returns to Loading, so the backend
 * always chooses what comes next. Steps that need a verification create one through creating
 * first, then render with its token. A failed read ends the workflow as failed at once, while the
 * complete and failed screens emit their output only when closed.
 */
package app.inquiry.ui2

import api.PhoneVerificationService
import app.inquiry.document.DocumentApi
import app.inquiry.document.DocumentUploadWorker
import app.verification.BasicInfoForm
import app.verification.CheckVerificationWorker
import app.verification.DatabaseVerificationApi
import app.verification.UpdateVerificationWorker
import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk.inquiry.internal.network.UpdateInquiryRequest
import com.jalrador.sdk.inquiry.selfie.network.SelfieService
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker
import govid.verification.VerificationService
import inquiry.network.InquiryApi
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import phone.verify.PhoneVerificationWorkflow
import selfie.ui.SelfieFlow
import retrofit2.Retrofit
import workers.InquiryRequest

/**
 * Runs an inquiry: reads its next step from the backend and shows that step (start, country,
 * government id, selfie, database details, phone number), sends what the user gives, and reads the next
 * step again, until the inquiry is completed or failed.
 */
internal class InquiryWorkflow @Inject constructor(
    private val inquiryApi: InquiryApi,
    private val databaseApi: DatabaseVerificationApi,
    private val phoneService: PhoneVerificationService,
    private val verificationService: VerificationService,
    private val governmentIdWorkflow: GovernmentIdWorkflow,
    private val phoneVerificationWorkflow: PhoneVerificationWorkflow,
    private val deviceIdStore: DeviceIdStore,
    private val documentApi: DocumentApi,
    private val selfieService: SelfieService,
    private val selfieFlow: SelfieFlow,
    @Named("inquiry") identityApi: Retrofit,
) : StatefulWorkflow<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output, Any>() {

    /**
     * The inquiry to run and the session token sent with every request.
     */
    class Props(val inquiryId: String, val sessionToken: String)

    /**
     * ReadyState is the country screen's rendering. It is built fresh on each render, with
     * handlers tied to the current CountryState.
     */
    object State {
        /** The country step's screen: the selected country, the enabled ones, and what picking and continuing do. */
        class ReadyState(
            @JvmField val country: String,
            val countryCodes: List<String>,
            @JvmField val onSelect: (String) -> Unit,
            @JvmField val onContinue: () -> Unit,
            @JvmField val onRetry: () -> Unit,
        )
    }

    /**
     * Completed carries the props' inquiry id. Failed comes from a failed read or from closing the
     * failed screen. Cancelled comes from a child step's cancel.
     */
    sealed class Output {
        class Completed(val inquiryId: String) : Output()
        object Failed : Output()
        object Cancelled : Output()
    }

    /** The UI-component steps, sent to the identity API at the backend setting's URL. */
    private val uiWorkflow = app.inquiry.ui.InquiryWorkflow(InquiryRequest.Config(identityApi.baseUrl().toString(), null))

    /**
     * The snapshot is ignored and snapshotState saves nothing, so a restored workflow always reads
     * the inquiry again.
     */
    override fun initialState(props: Props, snapshot: Snapshot?): InquiryState = InquiryState.Loading

    override fun snapshotState(state: InquiryState): Snapshot? = null

    @Suppress("UNCHECKED_CAST")
    override fun render(renderProps: Props, renderState: InquiryState, context: RenderContext): Any {
        val session = renderProps.sessionToken
        // One handler is shared by the screens' cancel buttons and the country screen's retry.
        val cancel = InquiryStartAction(this, context) as () -> Unit
        return when (val state = renderState) {
            // RegionState reads the inquiry just like Loading, once a components step has
            // answered.
            InquiryState.Loading, is InquiryState.RegionState -> {
                // The same id and token keep this worker across re-renders, and deviceId() loads
                // the stored id or saves a new one the first time. A null result ends the workflow
                // as failed instead of showing a screen.
                context.runningWorker(CheckInquiryWorker(renderProps.inquiryId, session, deviceId(), inquiryApi)) { next ->
                    action { if (next != null) this.state = next else setOutput(Output.Failed) }
                }
                InquiryRenderings.LoadingScreen
            }
            is InquiryState.AccountParams -> InquiryRenderings.StartScreen(onBegin = LoadCountriesAction(this, context, state) as () -> Unit, onCancel = cancel)
            is InquiryState.AccountState -> update(context, state.id, state.token, UpdateInquiryRequest.Attributes(acceptedPolicies = true))
            is InquiryState.CountryState -> State.ReadyState(
                country = state.selectedCountryCode,
                countryCodes = state.enabledCountryCodes,
                onSelect = CountrySelectedAction(this, context, state) as (String) -> Unit,
                onContinue = FetchCountriesAction(this, context, state) as () -> Unit,
                onRetry = cancel,
            )
            is InquiryState.CountryLoaded ->
                update(context, state.inquiryId, state.sessionToken, UpdateInquiryRequest.Attributes(selectedCountryCode = state.selectedCountryCode))
            is InquiryState.GovernmentId -> {
                val token = state.verificationToken
                if (token == null) {
                    // The first pass creates the verification. Its token re-enters GovernmentId
                    // with the same country and classes, and the child workflow then runs with
                    // that token.
                    creating(context, CreateVerificationWorker.governmentId(session, verificationService)) { InquiryState.GovernmentId(state.countryCode, state.idClasses, it) }
                } else {
                    context.renderChild(
                        governmentIdWorkflow,
                        GovernmentIdWorkflow.Input(session, token, state.countryCode, state.idClasses),
                    ) { output ->
                        action {
                            // Any output other than cancel returns to Loading, so the inquiry
                            // decides what follows the id step.
                            if (output is GovernmentIdWorkflow.Output.Cancelled) setOutput(Output.Cancelled) else this.state = InquiryState.Loading
                        }
                    }
                }
            }
            is InquiryState.Selfie -> {
                val token = state.verificationToken
                if (token == null) {
                    creating(context, CreateVerificationWorker.selfie(session, selfieService)) { InquiryState.Selfie(it, state.skipStart) }
                } else {
                    context.renderChild(selfieFlow, SelfieFlow.Input(session, token, state.skipStart)) { output ->
                        action { if (output == SelfieFlow.Output.Cancelled) setOutput(Output.Cancelled) else this.state = InquiryState.Loading }
                    }
                }
            }
            is InquiryState.Database -> InquiryRenderings.DatabaseScreen(
                inputFields = state.inputFields,
                onSubmit = context.eventHandler { values: Map<String, String> ->
                    this.state = InquiryState.DatabaseSubmitting(BasicInfoForm.from(state.countryCode, values), null, false)
                },
                onCancel = cancel,
            )
            is InquiryState.DatabaseSubmitting -> {
                // Three phases, one per render: create the verification (no token yet), send the
                // form (not yet submitted), then check the verification. Each phase shows the
                // loading screen.
                val token = state.verificationToken
                when {
                    token == null -> creating(context, CreateVerificationWorker.database(session, databaseApi)) { InquiryState.DatabaseSubmitting(state.form, it, false) }
                    // A failed update skips the check and reads the inquiry again instead of
                    // retrying.
                    !state.submitted -> context.runningWorker(UpdateVerificationWorker(session, token, state.form, databaseApi)) { outcome ->
                        action {
                            this.state = if (outcome is UpdateVerificationWorker.UpdateOutcome.Success) {
                                InquiryState.DatabaseSubmitting(state.form, token, true)
                            } else {
                                InquiryState.Loading
                            }
                        }
                    }
                    // Whatever the verification's outcome, the inquiry's next step says what follows.
                    else -> context.runningWorker(CheckVerificationWorker(session, token, databaseApi)) {
                        action { this.state = InquiryState.Loading }
                    }
                }
                InquiryRenderings.LoadingScreen
            }
            is InquiryState.PhoneNumber -> {
                val token = state.verificationToken
                if (token == null) {
                    // The phone verification is created with no country code.
                    creating(context, CreateVerificationWorker.phoneNumber(session, null, phoneService)) { InquiryState.PhoneNumber(it) }
                } else {
                    context.renderChild(phoneVerificationWorkflow, PhoneVerificationWorkflow.Input(session, token, null)) { output ->
                        action {
                            when (output) {
                                // Only cancel ends the workflow; every other output reads the
                                // inquiry again.
                                PhoneVerificationWorkflow.Output.Cancelled -> setOutput(Output.Cancelled)
                                else -> this.state = InquiryState.Loading
                            }
                        }
                    }
                }
            }
            is InquiryState.DocumentsUpload -> {
                // index must lie within required; toInquiryState starts it at 0.
                val document = state.required[state.index]
                val path = state.path
                if (path != null) {
                    // Keyed by path, so choosing a different file starts a new upload instead of
                    // reusing the running one.
                    context.runningWorker(DocumentUploadWorker(session, documentApi, path, document.kind), key = path) { result ->
                        action {
                            this.state = when {
                                // A failed upload clears the path and shows the same document
                                // again for another pick.
                                result != DocumentUploadWorker.Result.Success -> InquiryState.DocumentsUpload(state.required, state.index, null)
                                // With two documents: index 0 succeeds, giving index 1; index 1
                                // succeeds, and 2 is not below 2, so Loading reads the next step.
                                state.index + 1 < state.required.size -> InquiryState.DocumentsUpload(state.required, state.index + 1, null)
                                else -> InquiryState.Loading
                            }
                        }
                    }
                    // The loading screen stays until the upload's result arrives.
                    InquiryRenderings.LoadingScreen
                } else {
                    // With no path yet, the user is asked to pick this document's file.
                    InquiryRenderings.DocumentScreen(
                        document = document,
                        onFileChosen = context.eventHandler { chosen: String ->
                            this.state = InquiryState.DocumentsUpload(state.required, state.index, chosen)
                        },
                        onCancel = cancel,
                    )
                }
            }
            is InquiryState.Completed -> InquiryRenderings.CompleteScreenRendering(
                pictograph = state.config?.pictograph,
                customTranslations = state.config?.customTranslations,
                onClose = context.eventHandler { setOutput(Output.Completed(renderProps.inquiryId)) },
            )
            is InquiryState.RegionParams -> context.renderChild(
                uiWorkflow,
                app.inquiry.ui.InquiryWorkflow.Props(session, renderProps.inquiryId, state.components, state.stepName),
                handler = RouteFlowLambda(this, state) as (app.inquiry.ui.InquiryWorkflow.Action) -> WorkflowAction<Props, InquiryState, Output>,
            )
            is InquiryState.Failed -> InquiryRenderings.FailedScreens.FailedScreenRendering(
                pictograph = state.config?.pictograph,
                customTranslations = state.config?.customTranslations,
                onClose = context.eventHandler { setOutput(Output.Failed) },
            )
        }
    }

    /** This device's id for the identity API, made once and kept in the SDK's preferences. */
    private fun deviceId(): String =
        deviceIdStore.loadDeviceId() ?: UUID.randomUUID().toString().also { deviceIdStore.saveDeviceId(it) }

    /** Creates the step's verification; its token gives the [next] state, failure reads the inquiry again. */
    private fun creating(context: RenderContext, worker: CreateVerificationWorker, next: (String) -> InquiryState): Any {
        // A null token also goes back to Loading, so the inquiry is read again rather than the
        // step being retried.
        context.runningWorker(worker) { created -> action { state = created?.let(next) ?: InquiryState.Loading } }
        return InquiryRenderings.LoadingScreen
    }

    /** Sends the user's answer; success moves to the inquiry's next step, failure ends the inquiry as failed. */
    @Suppress("UNCHECKED_CAST")
    private fun update(context: RenderContext, id: String, token: String, attributes: UpdateInquiryRequest.Attributes): Any {
        // Wraps the attributes the caller set, either acceptedPolicies or selectedCountryCode,
        // into the request body.
        val request = UpdateInquiryRequest(UpdateInquiryRequest.Data(attributes))
        context.runningWorker(UpdateInquiryWorker(id, token, request, inquiryApi), handler = ResultStateMapper(this) as (UpdateInquiryWorker.UpdateInquiryResult) -> WorkflowAction<Props, InquiryState, Output>)
        return InquiryRenderings.LoadingScreen
    }
}
