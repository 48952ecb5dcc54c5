/*
 * Drives the government id step as a Workflow state machine. Each render reads the IdCaptureState,
 * starts the workers that state needs and returns one Screen. The handlers and actions move the
 * state from choosing an id, through the camera permission, capture and review of each side, to
 * submission and its result. Kept sides upload through UploadWorker in every state for as long as
 * they stay in the state's uploading list, so submission only waits for that list to empty. Frames
 * reach the capture worker through the shared captureStates channel. The step ends by emitting
 * Finished, Error or Cancelled.
 */
package com.jalrador.sdk.inquiry.governmentid

import android.content.Context
import app.camera.CameraCapture
import camera.CameraPermission
import com.jalrador.sdk.inquiry.governmentid.network.FailureReason
import com.jalrador.sdk.inquiry.governmentid.network.Id
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import evlemex.CameraEventHandler
import evlemex.CaptureIdAction
import evlemex.CaptureScreenHandler
import evlemex.EnableCaptureHandler
import evlemex.EvleMexWorker
import evlemex.FlowEventHandler
import evlemex.IdCaptureState
import evlemex.IdInputHandler
import govid.verification.CheckVerificationWorker
import govid.verification.SubmitVerificationWorker
import govid.verification.VerificationService
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import upload.UploadWorker

/**
 * Captures a government id side by side (the camera captures by itself, or by a button), shows
 * each capture for review, uploads the kept sides to the verification while the next one is
 * captured, then submits the verification and waits for the backend's decision.
 */
internal class GovernmentIdWorkflow @Inject constructor(
    private val service: VerificationService,
    @ApplicationContext private val context: Context,
    /** The frames' capture states, which the camera screen's analyzers send while the camera shows. */
    val captureStates: Channel<CameraCapture.CaptureState>,
) : StatefulWorkflow<GovernmentIdWorkflow.Input, IdCaptureState, GovernmentIdWorkflow.Output, Any>() {

    /**
     * The two tokens go to every upload and to the submission. countryCode only helps pick the
     * camera overlay, and idClasses is the list offered on the choose screen.
     */
    class Input(
        val sessionToken: String,
        val verificationToken: String,
        @JvmField val countryCode: String,
        val idClasses: List<Id>,
    )

    sealed class Output {
        /** The verification was decided (or must be retried with a new one): the inquiry says what follows. */
        object Finished : Output()
        /**
         * Emitted when the submission meets a network error, with a fixed message.
         */
        class Error(val message: String) : Output()
        /**
         * Emitted by the cancel handlers of the choose and camera screens.
         */
        object Cancelled : Output()
    }

    sealed class Screen {
        class ChooseIdScreen(val idClasses: List<Id>, val onSelect: (Id) -> Unit, val onCancel: () -> Unit) : Screen()

        class CameraScreen(
            val side: Id.Side,
            val page: String,
            val idClass: String,
            @JvmField val overlay: Overlay,
            val captureButtonState: CaptureButtonState,
            val capturing: Boolean,
            val onEvent: (evlemex.CameraView.Event) -> Unit,
            val onCancel: () -> Unit,
        ) : Screen() {
            /**
             * Hidden while the camera tries to capture by itself. A side reached through a retake
             * or a timeout shows Enabled at once.
             */
            enum class CaptureButtonState { Enabled, Hidden }

            /** The guide drawn over the preview, which also picks the frame analyzer. */
            enum class Overlay { FRONT, BACK, BARCODE, BACK_NO_BARCODE, PASSPORT }
        }

        class ReviewScreen(val governmentId: GovernmentId, val onAccept: () -> Unit, val onRetake: () -> Unit) : Screen()

        object SubmittingScreen : Screen()

        class ErrorScreen(val reason: FailureReason?, val onRetry: () -> Unit) : Screen()
    }

    /**
     * The snapshot is ignored, so every run starts at choosing an id, on the front, with nothing
     * uploading.
     */
    override fun initialState(props: Input, snapshot: Snapshot?): IdCaptureState =
        IdCaptureState.ChooseId(Id.Side.Front, emptyList(), emptyList())

    /**
     * No state is saved, so a restored workflow starts over from initialState.
     */
    override fun snapshotState(state: IdCaptureState): Snapshot? = null

    @Suppress("UNCHECKED_CAST")
    override fun render(renderProps: Input, renderState: IdCaptureState, context: RenderContext): Any {
        // The kept sides upload while the next side is captured; each finished upload leaves the list.
        for (governmentId in renderState.getUploadingIds()) {
            // Keying by the id's path gives one worker per kept side. A side still in the list on
            // the next render keeps its running upload rather than starting another, and two sides
            // can upload at the same time.
            context.runningWorker(
                UploadWorker(renderProps.sessionToken, renderProps.verificationToken, governmentId, service),
                key = governmentId.path,
                handler = FlowEventHandler(governmentId, this, context, renderProps) as (UploadWorker.Response) -> Action,
            )
        }
        val cancel = context.eventHandler { setOutput(Output.Cancelled) }
        // Choosing an id starts at its first side, which always exists because id.sides always
        // begins with Front. The uploads already running are carried over.
        return when (val state = renderState) {
            is IdCaptureState.ChooseId, is IdCaptureState.ShowInstructions -> Screen.ChooseIdScreen(
                idClasses = renderProps.idClasses,
                onSelect = context.eventHandler { id: Id ->
                    this.state = IdCaptureState.RequestCameraPermission(id.sides.first(), state.getUploadingIds(), id, id.sides)
                },
                onCancel = cancel,
            )
            is IdCaptureState.RequestCameraPermission -> {
                // The permission request runs as a worker while the submitting screen stands in.
                // CaptureScreenHandler turns the answer into the next state.
                context.runningWorker(
                    CameraPermission.Worker(this.context),
                    handler = CaptureScreenHandler(this, state) as (CameraPermission.Result) -> Action,
                )
                Screen.SubmittingScreen
            }
            is IdCaptureState.ShowCamera -> {
                // The timer is keyed by the side's name, so re-renders of the same side keep one
                // timer running rather than restarting it. Once the button is Enabled, no timer
                // runs.
                if (state.captureButtonState == Screen.CameraScreen.CaptureButtonState.Hidden) {
                    context.runningWorker(
                        Worker.timer(CAPTURE_BUTTON_DELAY_MS, state.currentSide.name),
                        handler = EnableCaptureHandler(this, state) as (Unit) -> Action,
                    )
                }
                cameraScreen(renderProps, state.id, state.currentSide, state.captureButtonState, false, context, state)
            }
            is IdCaptureState.Capturing -> {
                // Keyed by side, so moving on to the next side starts a fresh worker on the same
                // channel. IdInputHandler turns each captured image into the next state.
                context.runningWorker(
                    EvleMexWorker(this.context, captureStates),
                    key = state.currentSide.name,
                    handler = IdInputHandler(this, state) as (EvleMexWorker.CapturedImage) -> Action,
                )
                // Without a usable frame in time, the side is taken with the capture button instead.
                context.runningWorker(Worker.timer(CAPTURE_BUTTON_DELAY_MS, "capturing-" + state.currentSide.name)) {
                    action {
                        this.state = IdCaptureState.ShowCamera(
                            state.currentSide, state.uploadingIds, state.id,
                            Screen.CameraScreen.CaptureButtonState.Enabled, state.remainingSides,
                        )
                    }
                }
                // The button stays hidden and capturing is true while the frame worker and its
                // timeout run.
                cameraScreen(renderProps, state.id, state.currentSide, Screen.CameraScreen.CaptureButtonState.Hidden, true, context, state)
            }
            is IdCaptureState.ReviewCapture -> Screen.ReviewScreen(
                governmentId = state.idForReview,
                onAccept = { context.actionSink.send(actionOf(CaptureIdAction(state.idForReview, state, state.id))) },
                onRetake = context.eventHandler {
                    // A retake returns to the camera with the button already enabled, so no enable
                    // timer is started for that side.
                    this.state = IdCaptureState.ShowCamera(
                        state.currentSide, state.uploadingIds, state.id,
                        Screen.CameraScreen.CaptureButtonState.Enabled, state.remainingSides,
                    )
                },
            )
            is IdCaptureState.Submit -> {
                // Submission starts only once every upload has left the list. Until then the loop
                // above keeps the uploads running, and each finished upload re-renders this state.
                // The worker therefore starts on the render where the list becomes empty.
                if (state.uploadingIds.isEmpty()) {
                    context.runningWorker(SubmitVerificationWorker(renderProps.sessionToken, renderProps.verificationToken, service)) { result ->
                        action {
                            // A failure goes to the error screen with its reason, the side reset
                            // to the front and no uploads. A network error ends the step with
                            // Error. Any other result ends it with Finished.
                            when (result) {
                                is CheckVerificationWorker.Result.Failure ->
                                    this.state = IdCaptureState.ShowError(Id.Side.Front, emptyList(), result.reason, emptyList())
                                CheckVerificationWorker.Result.NetworkError -> setOutput(Output.Error("The government id could not be checked"))
                                else -> setOutput(Output.Finished)
                            }
                        }
                    }
                }
                Screen.SubmittingScreen
            }
            is IdCaptureState.ShowError -> Screen.ErrorScreen(state.reason, context.eventHandler { setOutput(Output.Finished) })
        }
    }

    private fun cameraScreen(
        props: Input, id: Id, side: Id.Side, buttonState: Screen.CameraScreen.CaptureButtonState, capturing: Boolean,
        context: RenderContext, state: IdCaptureState,
    ): Screen.CameraScreen {
        // The checks run in order. A front of class "pp" gets PASSPORT, and any other front gets
        // FRONT. A back of class "dl" with countryCode "US" gets BARCODE, so the same back with
        // "CA" gets BACK. The remaining side, PassportSignature, gets BACK_NO_BARCODE.
        val overlay = when {
            side == Id.Side.Front && id.idClass == "pp" -> Screen.CameraScreen.Overlay.PASSPORT
            side == Id.Side.Front -> Screen.CameraScreen.Overlay.FRONT
            side == Id.Side.Back && id.idClass == "dl" && props.countryCode == "US" -> Screen.CameraScreen.Overlay.BARCODE
            side == Id.Side.Back -> Screen.CameraScreen.Overlay.BACK
            else -> Screen.CameraScreen.Overlay.BACK_NO_BARCODE
        }
        // Camera events go straight to the action sink as CameraEventHandler's actions for the
        // state of this render.
        @Suppress("UNCHECKED_CAST")
        val handler = CameraEventHandler(this, state) as (evlemex.CameraView.Event) -> Action
        return Screen.CameraScreen(
            side, pageFor(this, side), id.idClass, overlay, buttonState, capturing,
            onEvent = { event -> context.actionSink.send(handler(event)) },
            onCancel = context.eventHandler { setOutput(Output.Cancelled) },
        )
    }

    /** The action of one of the Java reducers (an Updater lambda). */
    @Suppress("UNCHECKED_CAST")
    private fun actionOf(update: Any): Action = action("", update as WorkflowAction<Input, IdCaptureState, Output>.Updater.() -> Unit)

    companion object {
        /** How long the camera tries to capture by itself before the capture button shows. */
        const val CAPTURE_BUTTON_DELAY_MS = 8_000L

        /** The page name of a side, as the upload names its part. */
        @JvmStatic
        fun pageFor(workflow: GovernmentIdWorkflow, side: Id.Side): String = when (side) {
            Id.Side.Front -> "front"
            Id.Side.Back -> "back"
            Id.Side.PassportSignature -> "passport_signature"
        }
    }
}

/**
 * Shorthand for this workflow's action type, used to cast the Java handlers' lambdas.
 */
private typealias Action = WorkflowAction<GovernmentIdWorkflow.Input, IdCaptureState, GovernmentIdWorkflow.Output>
