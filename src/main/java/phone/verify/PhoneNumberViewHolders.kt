/*
 * Binds the workflow's phone-number and confirmation-code screens to their layouts. Each holder is
 * reused across renderings: showRendering pushes the rendering's text, error and enabled state
 * into the views. It also replaces every listener with one bound to the new rendering's callbacks,
 * so input always reaches the current rendering. Each companion factory pairs a binding inflater
 * with the holder constructor for the workflow's view registry.
 */
@file:OptIn(com.squareup.workflow1.ui.WorkflowUiExperimentalApi::class)

package phone.verify

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrador.sdk.inquiry.phone.databinding.PhoneNumberConfirmBinding
import com.jalrador.sdk.inquiry.phone.databinding.PhoneNumberEntryBinding
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.setTextChangedListener
import com.squareup.workflow1.ui.updateText

/** Shows PhoneVerificationWorkflow's phone number screen; after a refused number (loading) its field shows the error. */
class PhoneNumberEntryViewHolder(
    private val binding: PhoneNumberEntryBinding,
) : LayoutRunner<PhoneVerificationWorkflow.ScreenModel.PhoneInputScreen> {

    override fun showRendering(
        rendering: PhoneVerificationWorkflow.ScreenModel.PhoneInputScreen,
        viewEnvironment: ViewEnvironment,
    ) {
        // Goes through updateText so that echoing the user's own text back does not reset the
        // field while typing.
        binding.phoneNumber.updateText(rendering.phoneNumber)
        // setTextChangedListener replaces the previous rendering's listener instead of adding
        // another one.
        binding.phoneNumber.setTextChangedListener { rendering.onTextChange(it.toString()) }
        binding.phoneNumber.setOnKeyListener(EnterKeyListener(rendering.onClick))
        // The loading flag doubles as the refused-attempt flag: true shows the shared error
        // message and false clears it.
        binding.phoneNumber.error = if (rendering.loading) SubmitErrorReducer.MESSAGE else null
        binding.button.isEnabled = rendering.enabled
        binding.button.setOnClickListener(EntryButtonClickListener(rendering))
    }

    companion object {
        /**
         * The casts give the INSTANCE objects the function types that bind expects. They are
         * unchecked, so those objects must really have these shapes.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val factory: ViewFactory<PhoneVerificationWorkflow.ScreenModel.PhoneInputScreen> = LayoutRunner.bind(
            PhoneNumberEntryBindingFactory.INSTANCE as (LayoutInflater, ViewGroup?, Boolean) -> PhoneNumberEntryBinding,
            PhoneNumberEntryViewHolderCtor.INSTANCE as (PhoneNumberEntryBinding) -> PhoneNumberEntryViewHolder,
        )
    }
}

/** Shows PhoneVerificationWorkflow's confirmation code screen; after a refused code (loading) its field shows the error. */
class PhoneNumberConfirmViewHolder(
    private val binding: PhoneNumberConfirmBinding,
) : LayoutRunner<PhoneVerificationWorkflow.ScreenModel.CodeInputScreen> {

    override fun showRendering(
        rendering: PhoneVerificationWorkflow.ScreenModel.CodeInputScreen,
        viewEnvironment: ViewEnvironment,
    ) {
        binding.confirmationCode.updateText(rendering.confirmationCode)
        binding.confirmationCode.setTextChangedListener { rendering.onTextChange(it.toString()) }
        binding.confirmationCode.setOnKeyListener(EnterKeyListener(rendering.onClick))
        binding.confirmationCode.error = if (rendering.loading) SubmitErrorReducer.MESSAGE else null
        binding.button.isEnabled = rendering.enabled
        binding.button.setOnClickListener(ConfirmButtonClickListener(rendering))
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val factory: ViewFactory<PhoneVerificationWorkflow.ScreenModel.CodeInputScreen> = LayoutRunner.bind(
            PhoneNumberConfirmBindingFactory.INSTANCE as (LayoutInflater, ViewGroup?, Boolean) -> PhoneNumberConfirmBinding,
            PhoneNumberConfirmViewHolderCtor.INSTANCE as (PhoneNumberConfirmBinding) -> PhoneNumberConfirmViewHolder,
        )
    }
}
