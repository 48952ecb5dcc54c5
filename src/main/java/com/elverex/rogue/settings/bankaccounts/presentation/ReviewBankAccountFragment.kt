package com.elverex.rogue.settings.bankaccounts.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.bankaccount.ui.PaymentMethodState
import app.bankaccount.ui.ReviewBankAccountFragmentArgs
import app.bankaccount.ui.paymentMethodsErrorMessage
import app.callback.ResourceDispatcher
import app.ui.click.ScreenClickRouter
import app.ui.util.SnackbarType
import app.ui.util.showSnackbarWithDefaults
import com.elverex.mobile.R
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.creditCard.payments.data.PaymentMethod
import app.databinding.CardRowBinding
import java.io.Serializable

class ReviewBankAccountFragment : BaseFragment() {
    private val navArgs by navArgs<ReviewBankAccountFragmentArgs>()
    private val viewModel: ReviewBankAccountViewModel by viewModels()
    private var binding: CardRowBinding? = null

    override fun getAppName(): String = getString(R.string.review)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_review_bank_account, container, false)
        binding = CardRowBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set in onCreateView, which always runs before onViewCreated, so the non-null
        // assertion holds here.
        with(binding!!) {
            labelView.text = navArgs.addBankAccountItem.nickname
            valueView.text = navArgs.addBankAccountItem.accountType
            footerView.text = navArgs.addBankAccountItem.routingNumber
            titleView.text = navArgs.addBankAccountItem.accountNumber
            actionButton.setOnClickListener(ScreenClickRouter(this@ReviewBankAccountFragment))
        }
        // Observed with the view's lifecycle, so the dispatcher stops getting updates once this
        // view is destroyed.
        viewModel.paymentMethodData.observe(
            viewLifecycleOwner,
            ResourceDispatcher(this)
        )
    }

    /** The confirm button: adds the account as a payment method. */
    fun addPaymentMethod(view: View) {
        // Disabled until the answer arrives, so one tap adds one payment method.
        view.isEnabled = false
        viewModel.addPaymentMethod(navArgs.addBankAccountItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view; dropping the binding releases the destroyed view
        // hierarchy.
        binding = null
    }

    override fun getScreenName(): String {
        return "cc_bank_account_review"
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** The add's answer (viewModel.paymentMethodData), through ResourceDispatcher. */
    fun onPaymentMethodState(state: PaymentMethodState<*>) {
        val target = this
        // The button is enabled again for a retry after an error.
        target.binding?.actionButton?.isEnabled = true
        when (state) {
            is PaymentMethodState.SuccessState -> {
                val paymentMethod = state.paymentMethod as PaymentMethod
                val controller = NavHostFragment.findNavController(target)
                val bundle = Bundle()
                // Same rule as for Customer: Parcelable is preferred, Serializable is
                // the fallback, and anything else throws before navigating.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                    bundle.putParcelable("paymentMethod", paymentMethod as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                        throw UnsupportedOperationException(
                            PaymentMethod::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("paymentMethod", paymentMethod as Serializable)
                }
                controller.navigate(R.id.navigateToLinkBankAccountSuccess, bundle, null, null)
            }
            is PaymentMethodState.ErrorState -> {
                val errorMessage = paymentMethodsErrorMessage(target.requireContext(), state.error)
                // The snackbar is skipped when the fragment has no view, so an error
                // arriving after the view is destroyed is dropped without a crash.
                target.view?.showSnackbarWithDefaults(errorMessage, 0, SnackbarType.NEGATIVE)
            }
            is PaymentMethodState.CoreErrorState ->
                target.handleError(state.error)
        }
    }
}
