package com.elverex.rogue.creditCard.onboarding.presentation.ui

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.ui.click2.ClickDispatcher
import app.alert.AlertDialogFragment
import app.support2.ViewUtils2
import app.ui.click2.ClickHandler
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.CreditCardApplicationViewModel
import app.databinding.ScrollFormBinding as FragmentIdentityVerificationBinding
import app.creditcard.onboarding.IdentityVerificationBaseFragment
import app.creditcard.onboarding.IdentityVerificationFragmentArgs
import app.creditcard.onboarding.IdentityVerificationTextListener
import util.addTextWatcher

class IdentityVerificationFragment : IdentityVerificationBaseFragment(), ClickDispatcher.Target {

  override fun getTitle(): String {
    return getString(R.string.verify_your_identity)
  }

  override fun getScreenName(): String {
    return "cc_application_ssn"
  }

  lateinit var binding: FragmentIdentityVerificationBinding
  private val navArgs by navArgs<IdentityVerificationFragmentArgs>()

  val creditCardViewModel by activityViewModels<CreditCardApplicationViewModel>()

  private var ssnTooltipDialog: DialogFragment? = null
  /**
   * Hyphens are stripped from the input, so "12-34" becomes "1234".
   */
  val ssnDigits: String
    get() = binding.noteInput.text.toString().replace("-", "")

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentIdentityVerificationBinding.inflate(inflater, container, false)
    setRightScreen(rightScreen - 1)
    return binding.root
  }

  override fun onStop() {
    // The dialog is dismissed allowing state loss because onStop can run after state is saved,
    // when a plain dismiss would throw. Clearing the reference keeps a stale dialog from being
    // reused.
    ssnTooltipDialog?.dismissAllowingStateLoss()
    ssnTooltipDialog = null
    super.onStop()
  }

  override fun isBackEnabled(): Boolean {
    return true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.lifecycleOwner = viewLifecycleOwner
    // Started from onboarding, no overview step has loaded the customer and the financial options.
    if (navArgs.isFromOnboarding) creditCardViewModel.fetchData()

    with(binding) {
      saveButton.setOnClickListener(ClickHandler(this@IdentityVerificationFragment))
      photoImage.setOnClickListener(ClickDispatcher(this@IdentityVerificationFragment))

      // The save button is enabled only while the agreement box is checked.
      agreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
        saveButton.isEnabled = isChecked
      }

      with(noteInput) {
        // This shows a numeric keypad without replacing the field's existing key listener.
        setRawInputType(InputType.TYPE_CLASS_NUMBER)
        addTextWatcher(IdentityVerificationTextListener(this@IdentityVerificationFragment))
      }
    }
  }

  fun navigateToFinancialInformation() {
    val navController = NavHostFragment.findNavController(this)
    val ssn = ssnDigits
    val bundle = Bundle()
    // The hyphen-free SSN is sent under "ssn", which FinancialInformationFragment reads as
    // navArgs.ssn.
    bundle.putString("ssn", ssn)
    navController.navigate(R.id.navigate_to_financialInformationFragment, bundle, null, null)
  }

  /**
   * The SSN tooltip (app.ui.click2.ClickDispatcher case 16 in the first commit) and the save button,
   * which goes on to the financial step once nine digits are entered.
   */
  override fun onDispatchedClick(view: View) {
    if (view === binding.photoImage) {
      val identityFragment = this
                // Any dialog still held in ssnTooltipDialog is dismissed before the field is
                // replaced. Without this, an earlier dialog would stay on screen with nothing
                // referring to it.
                identityFragment.ssnTooltipDialog?.dismiss()
                val context = identityFragment.requireContext()
                // The tooltip body is built from an HTML string resource for the current context.
                val formattedHtml = ViewUtils2.getFormattedHtml(context, R.string.cc_application_ssn_tooltip_info)
                identityFragment.ssnTooltipDialog = AlertDialogFragment(formattedHtml, R.string.ok, true)
                identityFragment.ssnTooltipDialog?.show(identityFragment.childFragmentManager, "dialog")
      return
    }
    if (ssnDigits.length == 9) {
      binding.noteLayout.error = null
      navigateToFinancialInformation()
    } else {
      binding.noteLayout.error = getString(R.string.required_field)
    }
  }
}
