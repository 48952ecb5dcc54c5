/*
 * Drives phone verification as a Square Workflow state machine: phone input, then sending a code,
 * then code input, then submitting it. Each render maps the current state to a screen model, and
 * in the two sending states it also runs a worker that calls the verification service. Screen
 * callbacks and worker results are turned into actions by handler objects. Those actions move the
 * state forward or emit an Output. The state's type name and its one string field are saved to a
 * snapshot and read back when the workflow is restored.
 */
package phone.verify

import api.PhoneVerificationService
import com.squareup.workflow1.readUtf8WithLength
import com.squareup.workflow1.writeUtf8WithLength
import phone.verify.VerificationState as State
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.runningWorker
import okio.Buffer

/**
 * Handles verifying the phone number associated to the user's account by confirming
 * a code sent to that number.
 */
class PhoneVerificationWorkflow(
    private val service: PhoneVerificationService,
) : StatefulWorkflow<PhoneVerificationWorkflow.Input, State, PhoneVerificationWorkflow.Output, PhoneVerificationWorkflow.ScreenModel>() {

    /**
     * The session token and verification token are included on all API calls made by this workflow.
     *
     * [phonePrefill] can be used to prefill the phone number input field.
     */
    data class Input(
        val sessionToken: String,
        val verificationToken: String,
        val phonePrefill: String?,
    )

    /**
     * Results reported to the parent workflow; which handler emits each one is decided outside
     * this class.
     */
    sealed class Output {
        object Completed : Output()

        class Failed(message: String) : Output()

        object Cancelled : Output()
    }

    /**
     * While a worker runs, the screens get no-op callbacks and enabled = false, so user input
     * cannot change the value being sent.
     */
    sealed class ScreenModel {
        class PhoneInputScreen(
            val phoneNumber: String,
            val onTextChange: (String) -> Unit,
            val onClick: () -> Unit,
            val enabled: Boolean,
            val loading: Boolean,
        ) : ScreenModel()

        class CodeInputScreen(
            val confirmationCode: String,
            val onTextChange: (String) -> Unit,
            val onClick: () -> Unit,
            val enabled: Boolean,
            val loading: Boolean,
        ) : ScreenModel()
    }

    override fun initialState(
        props: Input,
        snapshot: Snapshot?,
    ): State = snapshot?.let {
        // The snapshot bytes are copied into a Buffer so the length-prefixed strings can be read
        // back in the order snapshotState wrote them.
        val source = Buffer().apply { write(it.bytes) }
        // The stored value is the JVM class name. Renaming or moving a State class makes older
        // snapshots fall through to the else branch and throw.
        val className = source.readUtf8WithLength()
        when (className) {
            State.PhoneInput::class.java.name -> {
                // The loading flag is never written to the snapshot, so a restored state always
                // starts with loading = false.
                State.PhoneInput(
                    source.readUtf8WithLength(),
                    false,
                )
            }
            State.CodeSending::class.java.name -> {
                State.CodeSending(
                    source.readUtf8WithLength(),
                )
            }
            State.CodeInput::class.java.name -> {
                State.CodeInput(
                    source.readUtf8WithLength(),
                    false,
                )
            }
            State.CodeSubmitting::class.java.name -> {
                State.CodeSubmitting(
                    source.readUtf8WithLength(),
                )
            }
            else -> throw IllegalArgumentException("Unknown type $className")
        }
    } ?: State.PhoneInput(props.phonePrefill ?: "", false)

    override fun render(
        props: Input,
        state: State,
        context: RenderContext,
    ): ScreenModel {
        // When exhaustively matches the sealed State. A new subtype needs a branch here, in
        // initialState and in snapshotState.
        return when (state) {
            is State.CodeInput -> {
                // This is the only screen where the user can edit the code and submit it. The
                // callbacks are bound to this exact state instance.
                ScreenModel.CodeInputScreen(
                    confirmationCode = state.confirmationCode,
                    onTextChange = context.onConfirmationCodeChanged(state),
                    onClick = context.onSubmitCodeClicked(state),
                    enabled = true,
                    loading = state.loading,
                )
            }

            is State.CodeSubmitting -> {
                // Call API
                context.runningWorker(
                    worker = SubmitConfirmationCodeWorker(
                        sessionToken = props.sessionToken,
                        verificationToken = props.verificationToken,
                        confirmationCode = state.confirmationCode,
                        service = service,
                    ),
                    key = "",
                    handler = context.onPhoneEntryActionHandler(state),
                )
                // The code stays visible but frozen while the SubmitConfirmationCodeWorker started
                // above is running.
                ScreenModel.CodeInputScreen(
                    confirmationCode = state.confirmationCode,
                    onTextChange = {},
                    onClick = {},
                    enabled = false,
                    loading = false,
                )
            }

            is State.CodeSending -> {
                // The runtime keeps this worker alive only while render keeps reaching this branch
                // with the same worker type and key. Once the result handler moves to another
                // state, the worker is no longer requested and is cancelled.
                context.runningWorker(
                    worker = GenerateConfirmationCodeWorker(
                        sessionToken = props.sessionToken,
                        verificationToken = props.verificationToken,
                        phoneNumber = state.phoneNumber,
                        service = service,
                    ),
                    key = "",
                    handler = context.onPhoneVerifyResultHandler(state),
                )
                // The phone number stays on screen, disabled, while the code is being generated
                // for it.
                ScreenModel.PhoneInputScreen(
                    phoneNumber = state.phoneNumber,
                    onTextChange = {},
                    onClick = {},
                    enabled = false,
                    loading = false,
                )
            }

            is State.PhoneInput -> {
                // The button click is wired to ResendCodeAction, built with this state, which
                // starts the step that sends a code to the entered number.
                ScreenModel.PhoneInputScreen(
                    phoneNumber = state.phoneNumber,
                    onTextChange = context.onPhoneNumberChanged(state),
                    onClick = context.onResendCodeClicked(state),
                    enabled = true,
                    loading = state.loading,
                )
            }
        }
    }

    /**
     * Writes the state's class name, then its single string field. The loading flag is left out.
     */
    override fun snapshotState(state: State): Snapshot = Snapshot.of {
        // Mirrors the format read by initialState.
        Buffer().apply {
            writeUtf8WithLength(state::class.java.name)
            // Each state keeps exactly one string: the phone number for the phone steps and the
            // confirmation code for the code steps.
            when (state) {
                is State.PhoneInput -> writeUtf8WithLength(state.phoneNumber)
                is State.CodeSending -> writeUtf8WithLength(state.phoneNumber)
                is State.CodeInput -> writeUtf8WithLength(state.confirmationCode)
                is State.CodeSubmitting -> writeUtf8WithLength(state.confirmationCode)
            }
        }.readByteString()
    }

    // The screens' callbacks and the workers' handlers: each sends its action to this render's sink.
    @Suppress("UNCHECKED_CAST")
    private fun RenderContext.onPhoneNumberChanged(state: State): (String) -> Unit =
        PhoneNumberChangeHandler(this@PhoneVerificationWorkflow, this, state) as (String) -> Unit

    /**
     * Each UI handler gets both the workflow and this RenderContext, so it can send its action to
     * the sink when the screen calls it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun RenderContext.onResendCodeClicked(state: State): () -> Unit =
        ResendCodeAction(this@PhoneVerificationWorkflow, this, state) as () -> Unit

    @Suppress("UNCHECKED_CAST")
    private fun RenderContext.onConfirmationCodeChanged(state: State): (String) -> Unit =
        ConfirmationCodeChangeHandler(this@PhoneVerificationWorkflow, this, state) as (String) -> Unit

    @Suppress("UNCHECKED_CAST")
    private fun RenderContext.onSubmitCodeClicked(state: State): () -> Unit =
        ConfirmCodeAction(this@PhoneVerificationWorkflow, this, state) as () -> Unit

    /**
     * Worker-result handlers take no RenderContext. They return a WorkflowAction, which
     * runningWorker applies when the worker emits.
     */
    @Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
    private fun RenderContext.onPhoneVerifyResultHandler(state: State) =
        PhoneVerifyResultHandler(this@PhoneVerificationWorkflow, state) as (PhoneVerifyOutcome.Result) -> WorkflowAction<Input, State, Output>

    @Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
    private fun RenderContext.onPhoneEntryActionHandler(state: State) =
        PhoneEntryActionHandler(this@PhoneVerificationWorkflow, state) as (PhoneEntryEvents.Event) -> WorkflowAction<Input, State, Output>
}
