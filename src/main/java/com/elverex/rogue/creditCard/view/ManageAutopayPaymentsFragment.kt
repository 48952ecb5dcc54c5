/*
 * Lists a credit card's autopay entries and scheduled payments in one RecyclerView by chaining a
 * header adapter and a schedule adapter in a ConcatAdapter. Schedules and payment methods from the
 * navigation arguments seed the view model in onCreate. Later refreshes come from the details
 * screen's fragment result, from an activity result carrying SuccessAutoPayFragment.RESULT_CODE,
 * or from updatePayments. onViewCreated attaches the adapters first, then observes six view model
 * streams, each through an observer object built around this fragment.
 */
package com.elverex.rogue.creditCard.view

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerOnlyBinding
import androidx.navigation.fragment.findNavController as navController
import app.alert.ProgressAlertDialog
import com.elverex.rogue.core.ff.FeatureFlags.isFeatureEnabled as getRefreshDataEnabledContext
import app.ui.binding.BaseViewModelFragment
import com.elverex.mobile.R
import com.elverex.rogue.core.ff.Flags
import com.elverex.rogue.creditCard.payments.data.PaymentMethod
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule
import com.elverex.rogue.creditCard.payments.presentation.SuccessAutoPayFragment
import com.elverex.rogue.creditCard.viewmodel.ManageAutopayPaymentsViewModel
import creditcard.ui.AutopayListAdapter
import creditcard.ui.ManageAutopayObserver
import creditcard.ui.ManageAutopayPaymentsFragmentArgs
import creditcard.ui.ManageAutopayStateObserver
import creditcard.ui.ScheduledPaymentsAdapter

class ManageAutopayPaymentsFragment :
    BaseViewModelFragment<ManageAutopayPaymentsViewModel, RecyclerOnlyBinding>(R.layout.fragment_manage_autopay_payments, ManageAutopayPaymentsViewModel::class) {
    /**
     * Navigation arguments; paymentSchedules and paymentMethods arrive as arrays and are turned
     * into lists before they reach the view model.
     */
    val args by navArgs<ManageAutopayPaymentsFragmentArgs>()

    /** The delete-autopay confirmation dialog while it is open. */
    @JvmField
    var viewModelFactory: ProgressAlertDialog? = null

    /**
     * Registered as a field initializer so the launcher exists before the fragment is started,
     * which registerForActivityResult requires. Only the success code triggers fetchPayments; a
     * cancelled or any other result leaves the list as it is.
     */
    @JvmField
    val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == SuccessAutoPayFragment.RESULT_CODE) {
            viewModel.fetchPayments()
        }
    }

    /**
     * Built lazily once per fragment instance, so it outlives view recreation; the CC_PAYMENTS
     * feature flag is read only at that first access.
     */
    val headerAdapter by lazy {
        AutopayListAdapter(AutopayPaymentsListener(this), getRefreshDataEnabledContext(Flags.CC_PAYMENTS))
    }

    val scheduleAdapter by lazy {
        ScheduledPaymentsAdapter(AutopayNavigationListener(this), getRefreshDataEnabledContext(Flags.CC_PAYMENTS))
    }

    private val concatAdapter by lazy {
        ConcatAdapter()
    }

    override fun getScreenName(): String {
        return "cc_manage_payments"
    }

    override fun getAppName(): String = getString(R.string.credit_card_manage_autopay_payments_title)

    /**
     * Refreshes only with a non-empty schedule list and a non-null method list. An empty or null
     * schedule list, or null methods, leaves the current schedules in place, while an empty method
     * list is still passed on.
     */
    fun updatePayments(schedules: List<PaymentSchedule>?, methods: List<PaymentMethod>?) {
        if (!schedules.isNullOrEmpty() && methods != null) {
            viewModel.refreshSchedules(schedules, methods)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeded from nav args in onCreate, and only when the retained view model holds no
        // schedules yet, so a returned list survives recreation.
        if (savedInstanceState == null || viewModel.scheduledItems.value == null) {
            viewModel.refreshSchedules(args.paymentSchedules.toList(), args.paymentMethods.toList())
        }
    }

    override fun onDestroyView() {
        // Detaches the fragment-scoped adapters before the view goes away, so they no longer point
        // at the destroyed RecyclerView.
        binding!!.list.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!.list) {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = null
        }
        // Order of addition is display order: header rows come first, with scheduled payments
        // below them.
        concatAdapter.addAdapter(headerAdapter)
        concatAdapter.addAdapter(scheduleAdapter)

        viewModel.pendingAction.observe(viewLifecycleOwner, ManageAutopayStateObserver(this, 2))

        viewModel.autopayItems.observe(viewLifecycleOwner, ManageAutopayObserver(this, 0))

        viewModel.scheduledItems.observe(viewLifecycleOwner, ManageAutopayStateObserver(this, 1))

        viewModel.error.observe(viewLifecycleOwner, ManageAutopayObserver(this, 1))

        viewModel.schedulesLive.observe(viewLifecycleOwner, ManageAutopayStateObserver(this, 0))

        viewModel.methodsLive.observe(viewLifecycleOwner, ManageAutopayObserver(this, 2))

        // A returned list replaces the schedules, while the payment methods stay those from the
        // navigation arguments; a result without a list under BUNDLE_KEY pops this screen off the
        // back stack.
        setFragmentResultListener(ScheduledPaymentDetailsFragment.REQUEST_KEY) { _, bundle ->
            val paymentList = bundle.getParcelableArrayList<PaymentSchedule>(ScheduledPaymentDetailsFragment.BUNDLE_KEY)
            if (paymentList != null) {
                viewModel.refreshSchedules(paymentList, args.paymentMethods.toList())
            } else {
                navController().popBackStack()
            }
        }
    }
}
