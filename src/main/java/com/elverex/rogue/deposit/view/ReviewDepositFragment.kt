/*
 * Shows the confirmation screen for an ACH bank deposit: the navigation arguments supply the
 * amount and bank account, which are written into the form once the view exists.
 * ReviewDepositViewModel exposes depositResult and canSubmit, and both are watched through
 * ReviewDepositObserver with a different selector number. The checkboxes, submit handler and
 * observers all receive the fragment itself, so they reach its state through binding(), args() and
 * getViewModel(). depositResult is registered once per fragment in onCreate. canSubmit and
 * customerName are registered on each new view, before the customer profile load is started.
 */
package com.elverex.rogue.deposit.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import app.callback.ResourceDispatcher
import app.session.Session
import com.elverex.rogue.deposit.model.DepositRequest
import app.creditcard.onboarding.ReviewCheckedChangeListener
import app.databinding.ConfirmFormBinding
import app.deposit.ui.HiltReviewDepositFragment
import app.deposit.ui.ReviewDepositFragmentArgs
import app.deposit.ui.ReviewDepositObserver
import app.listeners.CheckedChangeListener
import app.support2.formatUsdCurrency
import app.ui.click2.ClickHandler
import app.ui.util.formatNow
import app.ui.util.maskPrefix
import com.elverex.mobile.R
import com.elverex.rogue.common.data.viewbinding.CustomerViewModel
import com.elverex.rogue.deposit.viewmodel.ReviewDepositViewModel
import com.elverex.rogue.withdraw.model.WithdrawMethodType

class ReviewDepositFragment : HiltReviewDepositFragment() {

    override fun getAppName(): String =
        getString(R.string.confirm_purchase)

    private val args by navArgs<ReviewDepositFragmentArgs>()

    private val reviewDepositViewModel by viewModels<ReviewDepositViewModel>()

    private val customerViewModel by viewModels<CustomerViewModel>()

    /**
     * Every analytics event from this screen carries depositType set to the ACH value.
     */
    override fun getAnalyticsDefaults(): AnalyticsProperties {
        return AnalyticsProperties(
            listOf(AnalyticsProperty("depositType", WithdrawMethodType.ACH.value))
        )
    }

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConfirmFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the fragment, not the view, as lifecycle owner, so deposit results keep arriving
        // when the view is torn down and rebuilt.
        reviewDepositViewModel.depositResult.observe(this, ReviewDepositObserver(this, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConfirmFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without LinkMovementMethod, link spans in the helper text are drawn but cannot be
        // tapped.
        binding.helperText.movementMethod = LinkMovementMethod.getInstance()
        // The preferences are handed over before loadCustomerProfile is called at the end of this
        // method.
        customerViewModel.userEncryptedSharedPreferences = userEncryptedSharedPreferences
        customerViewModel.customerName.observe(viewLifecycleOwner, ResourceDispatcher(this))

        binding.titleText.text = formatUsdCurrency(args.amount)
        binding.footerText.text = getString(
            R.string.add_space_between_texts,
            args.bankAccount.institutionName,
            maskPrefix(args.bankAccount.mask)
        )
        // The pattern "MMM dd" gives a short month and a two-digit day, such as "Mar 05".
        binding.detailText.text = formatNow("MMM dd")
        // The same amount appears twice: currency-formatted in the title and through the
        // amount_in_usd string here.
        binding.subtitleText.text = getString(R.string.amount_in_usd, args.amount)
        binding.hintText.text = getString(R.string.ach)

        binding.termsCheckBox.setOnCheckedChangeListener(
            ReviewCheckedChangeListener(this)
        )
        binding.optInCheckBox.setOnCheckedChangeListener(CheckedChangeListener(this))

        binding.submitButton.setOnClickListener(ClickHandler(this))
        // Tied to the view lifecycle, so this observer is removed when the view is destroyed and
        // added again on the next onViewCreated.
        reviewDepositViewModel.canSubmit.observe(
            viewLifecycleOwner,
            ReviewDepositObserver(this, 1)
        )

        // Runs last, after the customerName observer is attached.
        customerViewModel.loadCustomerProfile()
    }

    override fun getScreenName(): String = "deposit_review"

    // Members the listeners and observers of this screen call (app.deposit.ui, app.listeners).
    fun binding() = binding

    fun args() = args

    fun getViewModel() = reviewDepositViewModel
}
