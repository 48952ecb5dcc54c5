/*
 * Drives the make-a-payment screen through a view model shared with the host activity. onCreate
 * starts the payment-method fetch once per fragment instance. onViewCreated binds the view model
 * and seeds balances and dates from the account nav argument. It also wires clicks and LiveData
 * observers through listener and observer classes chosen by an integer code. A chosen bank account
 * can arrive through handleBankAccountResult, the "bank" nav result or the "add_bank_key" fragment
 * result, and each path updates the view model's selector list.
 */
package com.elverex.rogue.creditCard.payments.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.ui.click2.ClickDispatcher as FragmentClickHandler
import com.elverex.rogue.creditCard.payments.data.PaymentMethodSelectorItem
import app.creditcard.payment.PaymentAmountError
import com.elverex.mobile.R
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.creditCard.payments.data.PaymentMethod
import com.google.android.material.snackbar.Snackbar
import app.databinding.MakeAPaymentBinding
import app.variants.Outcome
import app.creditcard.payment.BankAccountLinkActivity
import app.creditcard.payment.MakeAPaymentFragmentArgs
import app.creditcard.payment.MakeAPaymentFragmentObserver
import app.creditcard.payment.MakeAPaymentStateObserver
import app.creditcard.payment.MakePaymentClickListener
import app.support2.FragmentResultHelper
import app.ui.util.SnackbarType
import app.ui.util.SnackbarUtils
import app.ui.util.setPrecisionFilter
import java.util.Calendar

class MakeAPaymentFragment : BankAccountLinkActivity() {
	val args: MakeAPaymentFragmentArgs by navArgs()
	/**
	 * Scoped to the activity, so its balances, selected method and payment date outlive this
	 * fragment's view.
	 */
	val viewModel: MakeAPaymentViewModel by activityViewModels()
	/**
	 * Non-null only between onCreateView and onDestroyView; the !! uses rely on that.
	 */
	@JvmField
	var binding: MakeAPaymentBinding? = null

	override fun getScreenName(): String = "cc_payment"

	override fun getAppName(): String = getString(R.string.make_a_payment_title)

	override fun allowsBackNavigation(): Boolean = true

	fun hasBottomNavigation(): Boolean = false

	/**
	 * When there is no view, the retry snackbar is skipped, but the base handling still runs.
	 */
	override fun handleError(error: Outcome) {
		view?.let {
			SnackbarUtils.showSnackbar(
				it,
				getString(R.string.make_a_payment_fetch_error),
				Snackbar.LENGTH_INDEFINITE,
				SnackbarType.NEGATIVE,
				getString(R.string.retry),
				MakePaymentClickListener(this, 1)
			)
		}
		super.handleError(error)
	}

	override fun handleBankAccountResult(method: PaymentMethod) {
		viewModel.selectPaymentMethod(method)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Called here rather than in onCreateView, so recreating the view does not fetch again.
		viewModel.fetchPayments()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = MakeAPaymentBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		binding!!.apply {
			setViewModel(this@MakeAPaymentFragment.viewModel)
			lifecycleOwner = viewLifecycleOwner
			toolbarInclude.setIconResId(R.drawable.ic_bank_generic)
			summaryInclude.setIconResId(R.drawable.ic_calendar_generic)
			lifecycleOwner = viewLifecycleOwner
			footerInclude.root.visibility = View.VISIBLE
			toolbarInclude.root.visibility = View.INVISIBLE

			val currentBalance = args.account.currentBalance
			val statementBalance = args.account.remainingStatementBalance
			val minPayment = args.account.remainingMinimumPaymentDue
			// Balances are copied only when all three are present; otherwise the view model keeps
			// whatever it already held.
			if (currentBalance != null && statementBalance != null && minPayment != null) {
				this@MakeAPaymentFragment.viewModel.apply {
					this.currentBalance.value = currentBalance
					this.statementBalance.value = statementBalance
					minimumPayment.value = minPayment
					// An existing payment date is kept, so a date picked earlier survives view
					// recreation; only an unset date becomes the current time.
					paymentDate.value = this.paymentDate.value ?: Calendar.getInstance()
				}
			}
			this@MakeAPaymentFragment.viewModel.scheduledDate = args.account.dueDateInLocalTime
			val numberFormatForEditText =
				CurrencyEnum.USD.usdEditTextPrecision
			amountInput.setPrecisionFilter(
				digits = numberFormatForEditText!!
			)
			summaryInclude.setClickListener(MakePaymentClickListener(this@MakeAPaymentFragment, 2))
			payButton.setOnClickListener(FragmentClickHandler(this@MakeAPaymentFragment))
			// The nav result LiveData may be null, and in that case nothing is observed.
			with(FragmentResultHelper) { this@MakeAPaymentFragment.getNavResultLiveData<PaymentMethodSelectorItem>(
				"bank"
			) }?.observe(
				this@MakeAPaymentFragment.viewLifecycleOwner,
				MakeAPaymentStateObserver(this@MakeAPaymentFragment, 3)
			)
			val bankClick = MakePaymentClickListener(this@MakeAPaymentFragment, 0)
			detailsGroup.visibility = if (args.isAutoPayEnable) View.GONE else View.VISIBLE
			iconView.setOnClickListener(bankClick)
			statusTv.setOnClickListener(bankClick)
			this@MakeAPaymentFragment.viewModel.apply {
				// Each observer is bound to viewLifecycleOwner, so it is removed when the view is
				// destroyed and added again on the next onViewCreated.
				paymentMethodItems.observe(
					viewLifecycleOwner,
					MakeAPaymentStateObserver(this@MakeAPaymentFragment, 0)
				)
				error.observe(
					viewLifecycleOwner,
					MakeAPaymentFragmentObserver(this@MakeAPaymentFragment, 0)
				)
				amountError.observe(
					viewLifecycleOwner,
					MakeAPaymentStateObserver(this@MakeAPaymentFragment, 1)
				)
				hasPaymentRequest.observe(
					viewLifecycleOwner,
					MakeAPaymentFragmentObserver(this@MakeAPaymentFragment, 1)
				)
				confirmedPayment.observe(
					viewLifecycleOwner,
					MakeAPaymentStateObserver(this@MakeAPaymentFragment, 2)
				)
			}
			// A result bundle with no PaymentMethod under arg_payment_method is ignored.
			this@MakeAPaymentFragment.setFragmentResultListener(
				"add_bank_key"
			) { _, bundle ->
				bundle.getParcelable<PaymentMethod>("arg_payment_method")?.let {
					this@MakeAPaymentFragment.viewModel.selectPaymentMethod(it)
				}
			}
		}
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
