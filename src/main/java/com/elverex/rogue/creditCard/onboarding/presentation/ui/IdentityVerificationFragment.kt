/*
 * Asks for the applicant's SSN and enables saving only while the agreement box is checked, then
 * passes the digits on to the financial information screen. The SSN is read from the note input
 * with hyphens removed. navigateToFinancialInformation sends it under "ssn", which
 * FinancialInformationFragment reads as navArgs.ssn. The creditCardViewModel is shared with that
 * screen at activity scope. The optional tooltip dialog is dismissed and released in onStop.
 */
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
import app.ui.click2.ClickHandler
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.CreditCardApplicationViewModel
import app.databinding.ScrollFormBinding as FragmentIdentityVerificationBinding
import app.creditcard.onboarding.IdentityVerificationBaseFragment
import app.creditcard.onboarding.IdentityVerificationFragmentArgs
import app.creditcard.onboarding.IdentityVerificationTextListener
import util.addTextWatcher

class IdentityVerificationFragment : IdentityVerificationBaseFragment() {

  override fun getTitle(): String {
    return getString(R.string.verify_your_identity)
  }

  override fun getScreenName(): String {
    return "cc_application_ssn"
  }

  lateinit var binding: FragmentIdentityVerificationBinding
  private val navArgs by navArgs<IdentityVerificationFragmentArgs>()

  val creditCardViewModel by activityViewModels<CreditCardApplicationViewModel>()

  @JvmField
  var ssnTooltipDialog: DialogFragment? = null
  /**
   * Strips every hyphen from the input, so "12-34-5" becomes "12345". Any other characters stay as
   * typed.
   */
  val ssnDigits: String
    get() = binding.noteInput.text.toString().replace("-", "")

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentIdentityVerificationBinding.inflate(inflater, container, false)
    // Passes one less than rightScreen, while the financial information screen passes rightScreen
    // unchanged.
    setRightScreen(rightScreen - 1)
    return binding.root
  }

  override fun onStop() {
    // onStop can run after state is saved, when a plain dismiss would throw IllegalStateException.
    // Clearing the field drops the reference to the dialog.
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

      // Saving follows the checkbox. Before the first toggle, the button keeps whatever enabled
      // state the layout gives it.
      agreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
        saveButton.isEnabled = isChecked
      }

      with(noteInput) {
        // Sets a numeric keyboard through setRawInputType.
        setRawInputType(InputType.TYPE_CLASS_NUMBER)
        addTextWatcher(IdentityVerificationTextListener(this@IdentityVerificationFragment))
      }
    }
  }

  /**
   * The hyphen-free digits are read once here and put under the "ssn" key expected by the
   * destination's arguments.
   */
  fun navigateToFinancialInformation() {
    val navController = NavHostFragment.findNavController(this)
    val ssn = ssnDigits
    val bundle = Bundle()
    bundle.putString("ssn", ssn)
    navController.navigate(R.id.navigate_to_financialInformationFragment, bundle, null, null)
  }
}
