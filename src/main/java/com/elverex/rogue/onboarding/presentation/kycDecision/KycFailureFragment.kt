/*
 * Shows the KYC-denied screen with the customer's first name, last name, account type and date of
 * birth taken from the navigation arguments. The binding is inflated in onCreateView, filled in
 * onViewCreated through a local non-null copy, and cleared in onDestroyView, so it is only valid
 * between those calls.
 */
package com.elverex.rogue.onboarding.presentation.kycDecision

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.elverex.mobile.R
import com.elverex.rogue.common.api.mystique.model.UserType
import com.elverex.rogue.common.exception.IllegalBindingAccessException
import app.databinding.SummaryTextBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kyc.KycFailureArgs
import app.onboarding.OnboardingBaseFragment

/**
 * Fragment that displays a kyc failure status and the info the user entered that was used to determine that status.
 */
class KycFailureFragment : OnboardingBaseFragment() {

  // -----------------------------------------------------------------------------------------
  // MEMBERS
  // -----------------------------------------------------------------------------------------

  /**
   * Data binding for this fragment.
   */
  private var binding: SummaryTextBinding? = null

  /**
   * Safe args for navigating to this fragment.
   */
  private val navArgs: KycFailureArgs by navArgs()

  // -----------------------------------------------------------------------------------------
  // METHODS
  // -----------------------------------------------------------------------------------------

  /**
   * @return retrieves customer object representing the customer details shown for kyc info.
   */
  private fun getCustomer() = navArgs.customer

  // -----------------------------------------------------------------------------------------
  // OVERRIDES
  // -----------------------------------------------------------------------------------------

  override fun getScreenName(): String {
    // Returns the private companion constant, so the name can only be read through this method.
    return SCREEN_NAME
  }

  /**
   * Tells the base fragment that the user may not go back from this screen.
   */
  override fun allowsBackNavigation(): Boolean {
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
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kyc_failure, container, false)
      ?: throw IllegalBindingAccessException()
    return binding!!.root
  }

  /**
   * The binding is cleared with the view because the fragment can outlive its view on the back
   * stack.
   */
  override fun onDestroyView() {
    super.onDestroyView()

    // Release references.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A view created without a binding fails here rather than at a later property access.
    val binding = this.binding ?: throw IllegalBindingAccessException()

    // Set link click listener.
    binding.apply {
      // LinkMovementMethod makes links inside this label clickable.
      labelFour.movementMethod = LinkMovementMethod.getInstance()
    }
    binding.apply {
      val customer = getCustomer()
      firstText = customer.firstName
      secondText = customer.lastName
      // Any acctType not equal to the individual type string shows the business label.
      fourthText = getString(
        if (customer.acctType == UserType.INDIVIDUAL.typeString)
          R.string.account_type_individual
        else
          R.string.account_type_business
      )

      // A null or empty dob leaves fifthText unset; a string that does not match yyyy-MM-dd makes
      // parse throw ParseException.
      customer.dob?.also {
        if (it.isNotEmpty()) {
          val date =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)

          // A parsed date is shown in the default locale's date style, so the text follows the
          // device settings.
          if (date != null) {
            // Showing in user preference date format
            fifthText = java.text.DateFormat.getDateInstance().format(date)
          }
        }
      }
    }
  }

  // -----------------------------------------------------------------------------------------
  // STATICS
  // -----------------------------------------------------------------------------------------

  companion object {
    /**
     * Returned by getScreenName.
     */
    private const val SCREEN_NAME = "kyc_denied"
  }
}
