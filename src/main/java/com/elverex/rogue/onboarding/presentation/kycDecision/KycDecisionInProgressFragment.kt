/*
 * Shows the customer's first name, last name, account type and date of birth from the navigation
 * arguments while a KYC decision is pending. At construction it starts the view model's status
 * polling, which only advances while the fragment is at least started. onViewCreated fills the
 * binding, asks the view model to change the skipped-funding flag for its customerId, and observes
 * kycStatusLiveData through a ResourceDispatcher tied to this fragment. The binding exists between
 * onCreateView and onDestroyView and is read through a local non-null copy.
 */
package com.elverex.rogue.onboarding.presentation.kycDecision

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.elverex.mobile.R
import com.elverex.rogue.common.api.mystique.model.UserType
import com.elverex.rogue.common.exception.IllegalBindingAccessException
import app.databinding.CreditCardSummaryBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kyc.KycBaseFragment
import kyc.KycDecisionArgs
import kyc.SkipFundingFlagCallback
import app.callback.ResourceDispatcher

/**
 * Displays KYC information and notes that KYC is in progress.
 */
class KycDecisionInProgressFragment :
  KycBaseFragment() {

  // -----------------------------------------------------------------------------------------
  // MEMBERS
  // -----------------------------------------------------------------------------------------

  /**
   * ViewModel for this Fragment.
   */
  private val viewModel: KycDecisionInProgressViewModel by viewModels()

  /**
   * Data binding for this fragment.
   */
  private var binding: CreditCardSummaryBinding? = null

  /**
   * Safe args for this Fragment.
   */
  private val navArgs: KycDecisionArgs by navArgs()

  // -----------------------------------------------------------------------------------------
  // CONSTRUCTION
  // -----------------------------------------------------------------------------------------

  init {
    // launchWhenStarted suspends the endless polling loop while the lifecycle is below STARTED and
    // cancels it on destruction, so polling needs no explicit stop.
    lifecycleScope.launchWhenStarted {
      viewModel.kycStatusPolling()
    }
  }

  // -----------------------------------------------------------------------------------------
  // METHODS
  // -----------------------------------------------------------------------------------------

  /**
   * @return retrieves customer object representing customer details for kyc info.
   */
  fun getCustomer() = navArgs.customer

  // -----------------------------------------------------------------------------------------
  // OVERRIDES
  // -----------------------------------------------------------------------------------------

  override fun getScreenName(): String = SCREEN_NAME

  override fun getTitle(): String {
    return ""
  }

  /**
   * Back navigation is turned off, so the user stays on this screen while the decision is pending.
   */
  override fun isBackEnabled(): Boolean {
    return false
  }

  /**
   * The elvis throw turns a null inflate result into IllegalBindingAccessException, so the
   * binding!! on the return line cannot fail.
   */
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Bind views.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kyc_decision_in_progress, container, false)
      ?: throw IllegalBindingAccessException()
    return binding!!.root
  }

  /**
   * The binding is cleared with the view rather than the fragment, since the fragment can outlive
   * its view on the back stack.
   */
  override fun onDestroyView() {
    super.onDestroyView()

    // Release references.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val binding = this.binding ?: throw IllegalBindingAccessException()

    // Set link click listener.
    binding.apply {
      // LinkMovementMethod makes links inside this text view clickable.
      linkView.movementMethod = LinkMovementMethod.getInstance()
    }
    binding.apply {
      val customer = getCustomer()
      valueThree = customer.firstName
      valueTwo = customer.lastName
      // Any acctType not equal to the individual type string shows the business label.
      valueFive = getString(
        if (customer.acctType == UserType.INDIVIDUAL.typeString)
          R.string.account_type_individual
        else
          R.string.account_type_business
      )

      // A null or empty dob leaves valueFour unset; a string that does not match yyyy-MM-dd makes
      // parse throw ParseException.
      customer.dob?.also {
        if (it.isNotEmpty()) {
          val unparsedDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)
          // Holds the Date.toString form, which the next step replaces whenever parsing succeeds.
          valueFour = unparsedDate?.toString()
          val date =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)
          // DateFormat.getDateInstance uses the default locale and its default style, so the shown
          // date follows the device's format.
          if (date != null) {
            // Showing in user preference date format
            valueFour = java.text.DateFormat.getDateInstance().format(date)
          }
        }
      }
    }

    // The view model's scope is passed, so this call is tied to the view model rather than to the
    // view, and it is issued again on every view creation.
    viewModel
      .changeSkippedFundingFlagUseCase(
        viewModel.customerId,
        viewModel.viewModelScope,
        SkipFundingFlagCallback
      )

    // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and a recreated
    // view gets the latest value on subscribing.
    viewModel.kycStatusLiveData.observe(
      viewLifecycleOwner,
      ResourceDispatcher(this)
    )
  }

  // -----------------------------------------------------------------------------------------
  // STATICS
  // -----------------------------------------------------------------------------------------

  companion object {
    /**
     * Returned by getScreenName.
     */
    private const val SCREEN_NAME = "kyc_pending"
    private const val ZERO_VALUE = 0
  }
}
