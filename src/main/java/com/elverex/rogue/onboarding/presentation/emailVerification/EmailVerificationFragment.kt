/*
 * Shows the onboarding screen that tells the user to check their inbox, with the message filled
 * from the customer email passed in the navigation arguments. The binding is inflated in
 * onCreateView, used in onViewCreated and cleared in onDestroy, so the binding getter only works
 * between those calls. onViewCreated hides the content, wires the two click handlers and builds a
 * completed-registration analytics event. onDestroy shows the content again. openEmailApp launches
 * an email app and only logs when no such app exists.
 */
package com.elverex.rogue.onboarding.presentation.emailVerification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsProperties
import com.elverex.mobile.R
import com.elverex.rogue.common.exception.IllegalBindingAccessException
import app.databinding.ButtonTextBinding
import io.branch.referral.util.BRANCH_STANDARD_EVENT as AnalyticsEvent
import app.zaltenia.FragmentClickHandler
import app.ui.click2.ClickDispatcher
import app.onboarding.OnboardingBaseFragment
import app.support2.ViewUtils2.getFormattedHtml
import android.content.ActivityNotFoundException
import android.content.Intent
import app.verification2.EmailVerificationFragmentArgs

/**
 * Fragment that displays the email verification screen in the onboarding flow.
 */
class EmailVerificationFragment :
  OnboardingBaseFragment() {

  // -----------------------------------------------------------------------------------------
  // MEMBERS
  // -----------------------------------------------------------------------------------------

  /**
   * Data binding for this fragment.
   */
  private var _binding: ButtonTextBinding? = null

  /**
   * Data binding for this fragment; throws if the binding has been released or not yet created.
   */
  val binding: ButtonTextBinding
    get() = _binding ?: throw IllegalBindingAccessException()

  /**
   * Safe args for navigating to this fragment.
   */
  private val navArgs: EmailVerificationFragmentArgs by navArgs()

  // -----------------------------------------------------------------------------------------
  // OVERRIDES
  // -----------------------------------------------------------------------------------------

  override fun getScreenName(): String {
    // Returns the public companion constant, so other code can read the same name without an
    // instance.
    return SCREEN_NAME
  }

  override fun getAppName(): String {
    // Reads a string resource, so the text follows the device locale and needs an attached
    // context.
    return getString(R.string.verify_your_identity)
  }

  /**
   * The inflate passes false so the layout is not attached to container; the returned root is
   * attached by the fragment machinery instead.
   */
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Bind views.
    _binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_email_verification,
      container,
      false
    )
    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()

    // Reverses the hideContent call made in onViewCreated before the binding reference is dropped.
    showContent()

    // Release references.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // requireContext throws if the fragment is not attached; the email from the navigation args is
    // inserted into the formatted check-your-email text.
    binding.messageView.text = getFormattedHtml(
      requireContext(),
      R.string.check_your_email,
      navArgs.customerEmail
    )

    // Handle button clicks.
    binding.actionButton.setOnClickListener(FragmentClickHandler(this))
    // The action button and the title use different handler types, and both are given this
    // fragment.
    binding.titleView.setOnClickListener(ClickDispatcher(this))

    // Content stays hidden from here until showContent runs in onDestroy.
    hideContent()

    // Track the completed registration event.
    analyticsProvider.buildBranchEvent(
      requireContext(),
      AnalyticsEvent.COMPLETE_REGISTRATION,
      "New_Signup_Completed",
      AnalyticsProperties()
    )
  }

  /**
   * Tells the base fragment that the user may not go back from this screen.
   */
  override fun allowsBackNavigation(): Boolean {
    return false
  }

  /** "Check inbox" opens the e-mail app. */
  fun openEmailApp() {
    try {
      // The selector intent matches any app in the email category; FLAG_ACTIVITY_NEW_TASK starts
      // it in its own task.
      startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
      // With no email app installed, the tap has no visible effect beyond this log line.
      logger.info { "no e-mail app" }
    }
  }

  companion object {

    // -----------------------------------------------------------------------------------------
    // STATICS
    // -----------------------------------------------------------------------------------------

    private const val ZERO_VALUE = 0

    const val SCREEN_NAME = "sign_up_verify_email"
  }
}
