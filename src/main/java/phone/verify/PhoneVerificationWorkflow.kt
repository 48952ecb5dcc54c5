package phone.verify

import api.PhoneVerificationService
import codec.StringCodec
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.runningWorker
import okio.Buffer

/**
 * Handles verifying the phone number associated to the user's account by confirming
 * a code sent to that number.
 */
class PhoneVerificationWorkflow(
    private val service: PhoneVerificationService,
) : StatefulWorkflow<Input, State, Output, ScreenModel>() {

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

    sealed class Output {
        object Completed : Output()

        class Failed(message: String) : Output()

        object Cancelled : Output()
    }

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

    /**
     * Restores from a snapshot written by snapshotState: the class name, then one string. Loading
     * is always restored as false. An unrecognised class name throws IllegalArgumentException.
     * Without a snapshot, the flow starts at phone input with the prefill, or an empty number.
     */
    override fun initialState(
        props: Input,
        snapshot: Snapshot?,
    ): State = snapshot?.let {
        // Copies the snapshot bytes into a buffer so the two strings can be read in the order they
        // were written.
        val source = Buffer().apply { write(it.bytes) }
        val className = StringCodec.read(source)
        when (className) {
            State.PhoneInput::class.java.name -> {
                State.PhoneInput(
                    StringCodec.read(source),
                    false,
                )
            }
            // Restoring into a sending or submitting state means the next render starts that
            // state's worker again.
            State.CodeSending::class.java.name -> {
                State.CodeSending(
                    StringCodec.read(source),
                )
            }
            State.CodeInput::class.java.name -> {
                State.CodeInput(
                    StringCodec.read(source),
                    false,
                )
            }
            State.CodeSubmitting::class.java.name -> {
                State.CodeSubmitting(
                    StringCodec.read(source),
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
        return when (state) {
            is State.CodeInput -> {
                ScreenModel.CodeInputScreen(
                    confirmationCode = state.confirmationCode,
                    onTextChange = context.onConfirmationCodeChanged(state),
                    onClick = context.onSubmitCodeClicked(state),
                    enabled = false,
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
                // The callbacks do nothing while the code is submitting, so input is ignored until
                // the worker reports back.
                ScreenModel.CodeInputScreen(
                    confirmationCode = state.confirmationCode,
                    onTextChange = {},
                    onClick = {},
                    enabled = true,
                    loading = false,
                )
            }

            is State.CodeSending -> {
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
                ScreenModel.PhoneInputScreen(
                    phoneNumber = state.phoneNumber,
                    onTextChange = {},
                    onClick = {},
                    enabled = true,
                    loading = false,
                )
            }

            is State.PhoneInput -> {
                ScreenModel.PhoneInputScreen(
                    phoneNumber = state.phoneNumber,
                    onTextChange = context.onPhoneNumberChanged(state),
                    onClick = context.onResendCodeClicked(state),
                    enabled = false,
                    loading = state.loading,
                )
            }
        }
    }

    /**
     * Only the class name and one text field are saved.
     */
    override fun snapshotState(state: State): Snapshot = Snapshot.of {
        // Mirrors the format read by initialState.
        Buffer().apply {
            StringCodec.write(this, state::class.java.name)
            // A new State subclass needs a branch here and in initialState; otherwise its snapshot
            // cannot be restored.
            when (state) {
                is State.PhoneInput -> StringCodec.write(this, state.phoneNumber)
                is State.CodeSending -> StringCodec.write(this, state.phoneNumber)
                is State.CodeInput -> StringCodec.write(this, state.confirmationCode)
                is State.CodeSubmitting -> StringCodec.write(this, state.confirmationCode)
            }
        }.readByteString()
    }
}
