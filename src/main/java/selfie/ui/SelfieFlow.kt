/*
 * Drives the selfie step through SelfieState. Idle shows the instructions, Collected renders
 * CaptureWorkflow, Pending uploads the newest selfie and Ready submits the verification. Success
 * and Done step on at once through workers that complete immediately. Every state except Idle and
 * Collected renders Submitting, and each change goes through update with one of the shared
 * Function1 updaters. No snapshot is kept, so a restored flow starts again from its props.
 */
package selfie.ui

import com.jalrador.sdk.inquiry.selfie.network.SelfieService
import com.jalrador.sdk.inquiry.selfie.network.SubmitVerificationRequest
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The selfie step: shows the instructions, takes the selfie (CaptureWorkflow), uploads it to the
 * selfie verification, then submits the verification; the inquiry's next step says what follows.
 */
internal class SelfieFlow @Inject constructor(
    private val service: SelfieService,
    private val captureWorkflow: CaptureWorkflow,
) : StatefulWorkflow<SelfieFlow.Input, SelfieState, SelfieFlow.Output, Any>() {

    class Input(val sessionToken: String, val verificationToken: String, val skipStart: Boolean)

    sealed class Output {
        /** The verification is submitted: the inquiry's next step is to be read. */
        object Loading : Output()
        object Error : Output()
        object Cancelled : Output()
    }

    sealed class Screen {
        class Instructions(@JvmField val onStart: () -> Unit) : Screen()
        object Submitting : Screen()
    }

    /**
     * skipStart goes straight to capture with no selfies and never shows the instructions.
     */
    override fun initialState(props: Input, snapshot: Snapshot?): SelfieState =
        if (props.skipStart) SelfieState.Collected(emptyList()) else SelfieState.Idle

    override fun snapshotState(state: SelfieState): Snapshot? = null

    @Suppress("UNCHECKED_CAST")
    override fun render(renderProps: Input, renderState: SelfieState, context: RenderContext): Any {
        when (val state = renderState) {
            SelfieState.Idle -> return Screen.Instructions(OpenCaptureStep(this, context) as () -> Unit)
            is SelfieState.Collected -> return context.renderChild(
                captureWorkflow,
                CaptureWorkflow.Props(Selfie.Direction.CENTER) { path -> context.actionSink.send(update(ApplyManualEntry(path))) },
                handler = OutputHandler(this) as (CaptureWorkflow.Output) -> WorkflowAction<Input, SelfieState, Output>,
            )
            is SelfieState.Pending -> {
                // Keying by path stops re-renders from uploading the same selfie twice, while a
                // new selfie starts its own upload.
                val selfie = state.next.selfies.last()
                context.runningWorker(UploadWorker(renderProps, selfie, service), key = selfie.path) { uploaded ->
                    update(
                        when {
                            !uploaded -> SetErrorStatus.INSTANCE
                            // A failed upload takes SetErrorStatus before the count is checked.
                            // With REQUIRED = 1, one uploaded selfie (1 >= 1) leads to
                            // SetReadyState.
                            state.next.selfies.size >= REQUIRED -> SetReadyState.INSTANCE
                            else -> ClearPendingResult.INSTANCE
                        }
                    )
                }
            }
            // The fixed key keeps a single submission running across re-renders of Ready.
            SelfieState.Ready -> context.runningWorker(submit(renderProps), key = "submit") { submitted ->
                update(if (submitted) SetSuccessState.INSTANCE else SetErrorStatus.INSTANCE)
            }
            // Worker.from with an empty block emits once and completes, so Success passes straight
            // on through SetLoadingStatus.
            SelfieState.Success -> context.runningWorker(Worker.from { }, key = "submitted") { update(SetLoadingStatus.INSTANCE) }
            is SelfieState.Done -> context.runningWorker(Worker.from { }, key = "done") {
                // A stop by the user becomes SetCancelledStatus; any other ended capture goes on
                // to SetReadyState.
                update(if (state.stopped) SetCancelledStatus.INSTANCE else SetReadyState.INSTANCE)
            }
        }
        return Screen.Submitting
    }

    /** The action of one of the step's state and output updates (selfie.ui's Function1 lambdas). */
    @Suppress("UNCHECKED_CAST")
    private fun update(lambda: Any) = action("") { (lambda as (WorkflowAction<Input, SelfieState, Output>.Updater) -> Unit)(this) }

    private fun submit(input: Input) = Worker.from {
        // Any exception or non-success response becomes false, which render maps to
        // SetErrorStatus.
        runCatching { service.submitVerification(input.sessionToken, input.verificationToken, SubmitVerificationRequest()).isSuccessful }
            .getOrDefault(false)
    }

    /** Uploads one selfie to the verification (a multipart PUT); emits whether it was taken. */
    private class UploadWorker(private val input: Input, private val selfie: Selfie, private val service: SelfieService) : Worker<Boolean> {
        override fun run(): Flow<Boolean> = flow {
            val file = File(selfie.path)
            // The capture method is sent lowercased (auto or manual). The photo goes under a field
            // named by direction, such as data[attributes][center_photo].
            val parts = listOf(
                MultipartBody.Part.createFormData("data[attributes][capture_method]", selfie.captureMethod.name.lowercase()),
                MultipartBody.Part.createFormData(
                    "data[attributes][${selfie.direction.name.lowercase()}_photo]", file.name, file.asRequestBody("image/jpeg".toMediaType())
                ),
            )
            // A thrown call gives null and so false, as does a non-success response; only a
            // successful response emits true.
            emit(runCatching { service.uploadSelfie(input.sessionToken, input.verificationToken, parts) }.getOrNull()?.isSuccessful == true)
        }

        /**
         * The same path means the same work, matching the path key used in render, so a re-created
         * worker for the same selfie is not started again.
         */
        override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean = otherWorker is UploadWorker && selfie.path == otherWorker.selfie.path
    }

    private companion object {
        /** The selfies the verification takes. */
        const val REQUIRED = 1
    }
}
