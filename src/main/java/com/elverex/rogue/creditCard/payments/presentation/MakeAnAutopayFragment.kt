/*
 * Hosts the autopay setup screen, binding the activity-scoped MakeAnAutopayViewModel to the layout
 * and to navigation results. Navigation arguments supply the account, whose credit limit is copied
 * into the view model, and an optional payment method list, which is fetched when absent. Results
 * from the bank and date destinations and the view model's outputs are observed for the view's
 * lifetime through observers that are told apart by index.
 */
package com.elverex.rogue.creditCard.payments.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.clicks2.ClickDispatcher
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.support2.FragmentResultHelper
import com.elverex.rogue.creditCard.payments.data.AutoPayDate
import com.elverex.rogue.creditCard.payments.data.PaymentMethodSelectorItem
import app.creditcard.payment.AutopayObserver
import app.creditcard.payment.BankAccountLinkActivity
import app.creditcard.payment.MakeAnAutopayArgs
import app.creditcard.payment.MakeAnAutopayObserver
import app.databinding.AutopayBinding
import app.support3.empty
import app.ui.util.maskPrefix
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.payments.data.PaymentMethod

class MakeAnAutopayFragment : BankAccountLinkActivity() {

    /**
     * Activity scope means other fragments of the same activity share this instance and its
     * selections.
     */
    val autopayViewModel: MakeAnAutopayViewModel by activityViewModels()

    /**
     * Holds the navigation arguments, not a view model: the account and an optional list of
     * payment methods.
     */
    private val cardSharedViewModel: MakeAnAutopayArgs by navArgs()

    /**
     * Non-null only between onCreateView and onDestroyView, and cleared there so that destroyed
     * views are not retained.
     */
    @JvmField
    var binding: AutopayBinding? = null

    override fun getScreenName(): String = "cc_autopay"

    override fun getAppName(): String = getString(R.string.make_an_autopay_title)

    override fun allowsBackNavigation(): Boolean = false

    /**
     * Records the method in the shared view model, then publishes it under "add_bank_key" with the
     * key "arg_payment_method" for any listener registered on that result key.
     */
    override fun handleBankAccountResult(method: PaymentMethod) {
        autopayViewModel.selectPaymentMethod(method)
        setFragmentResult("add_bank_key", bundleOf("arg_payment_method" to method))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, onCreateOptionsMenu is never invoked and the close item is missing.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AutopayBinding.inflate(inflater, container, false).also {
            // Lets LiveData expressions in the layout update the views.
            it.lifecycleOwner = this
        }
        // Set before any submit check runs; updateCanSubmit uses it as the upper amount bound.
        autopayViewModel.creditLimit = cardSharedViewModel.account.creditLimit

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any selected item triggers back navigation.
        activity?.onBackPressed()

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val paymentMethods = cardSharedViewModel.paymentMethodsCc
        // With no methods in the arguments, the name row is hidden and the list is fetched.
        // INVISIBLE rather than GONE keeps the layout space reserved.
        if (paymentMethods == null) {
            binding!!.dateView.root.visibility = View.VISIBLE
            binding!!.nameView.root.visibility = View.INVISIBLE
            autopayViewModel.fetchPayments()
        } else {
            // Seeds the shared list directly, so no fetch happens.
            autopayViewModel.paymentMethodItems.value = paymentMethods.toList()
        }

        // Falls back to an empty string when the account has no cards, so maskPrefix always
        // receives a value.
        val primaryCard = cardSharedViewModel.account.simpleCreditCards?.firstOrNull()
        val lastFourDigits = maskPrefix(primaryCard?.lastFourDigits ?: String.empty())

        with(binding!!) {
            bankNameView.setIconResId(R.drawable.ic_rounded_autopay)
            nameView.setIconResId(R.drawable.ic_bank_generic)
            lastFourView.setIconResId(R.drawable.ic_calendar_generic)

            amountView.text = getString(
                R.string.autopayment_title,
                maskPrefix(lastFourDigits)
            )
            setViewModel(autopayViewModel)
            authorizeButton.setOnClickListener(ClickDispatcher(this@MakeAnAutopayFragment, lastFourDigits.orEmpty()))
            // The chosen date comes back through the "date" navigation result observed below.
            lastFourView.setClickListener { NavHostFragment.findNavController(this@MakeAnAutopayFragment).navigate(R.id.to_selectDateAutopayBottomSheetFragment) }
        }

        // The safe call skips observation if the helper returns no LiveData for the key.
        with(FragmentResultHelper) { getNavResultLiveData<PaymentMethodSelectorItem>("bank") }?.observe(viewLifecycleOwner, MakeAnAutopayObserver(this, 2))

        binding!!.lastFourView.iconView.visibility = View.GONE
        with(FragmentResultHelper) { getNavResultLiveData<AutoPayDate>("date") }?.observe(viewLifecycleOwner, MakeAnAutopayObserver(this, 1))

        // These observers use viewLifecycleOwner, so they stop at onDestroyView while the shared
        // view model lives on.
        autopayViewModel.autoPayDate.observe(viewLifecycleOwner, AutopayObserver(this, 1))

        autopayViewModel.paymentMethodItems.observe(viewLifecycleOwner, MakeAnAutopayObserver(this, 0))

        autopayViewModel.autoPayMethods.observe(viewLifecycleOwner, AutopayObserver(this, 0))
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}

/** The row's trailing chevron (the date row hides it). */
private val app.databinding.IconTextDataBinding.iconView: android.widget.ImageView
    get() = endIcon
