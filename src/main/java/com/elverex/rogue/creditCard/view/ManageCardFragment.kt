/*
 * Shows the management screen for one credit card: a data-bound layout tied to
 * ManageCardViewModel, and a list whose adapter is built from the card status in the navigation
 * arguments, with action and freeze-toggle handlers from this fragment. Six view model streams are
 * observed through observer objects built around this fragment. navigateToAutopayPayments clears
 * three view model values and opens the autopay screen with schedules, methods and account in a
 * bundle. The binding and adapter are nullable fields that are set only while the view exists.
 */
package com.elverex.rogue.creditCard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.ManageCardBinding
import com.elverex.mobile.R
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.creditCard.model.CreditCardAccount
import com.elverex.rogue.creditCard.payments.data.PaymentMethod
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule
import com.elverex.rogue.creditCard.viewmodel.ManageCardViewModel
import creditcard.ui.FreezeToggleHandler
import creditcard.ui.ManageCardActionCallback
import creditcard.ui.ManageCardFragmentArgs
import creditcard.ui.ManageCardPaymentsObserver
import creditcard.ui.ManageCardStatusObserver
import creditcard.ui.ManageCardsAdapter

class ManageCardFragment : BaseFragment() {

    override fun getScreenName(): String {
        return "cc_management"
    }

    override fun getAppName(): String = getString(R.string.manage_card)

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses in between rely on that
     * window.
     */
    @JvmField
    var binding: ManageCardBinding? = null
    val viewModel by viewModels<ManageCardViewModel>()

    private val args by navArgs<ManageCardFragmentArgs>()

    @JvmField
    var adapter: ManageCardsAdapter? = null

    /**
     * Assigned in onViewCreated from the navigation arguments; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var creditCardStatus: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ManageCardBinding.inflate(inflater, container, false).also {
            it.setViewModel(viewModel)
            // Binding expressions then follow the view's lifecycle rather than the fragment's.
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and binding are dropped so the fragment keeps no reference to the destroyed
        // view hierarchy.
        binding!!.cardList.adapter = null
        adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        creditCardStatus = args.creditCardDetails.status
        binding!!.cardList.apply {
            adapter = ManageCardsAdapter(creditCardStatus, ManageCardActionCallback(this@ManageCardFragment)).apply {
                onToggleChanged = FreezeToggleHandler(this@ManageCardFragment)
                // Also stored in the fragment's field, so code outside this block can reach the
                // adapter.
                this@ManageCardFragment.adapter = this
            }
            setHasFixedSize(true)
            itemAnimator = null
        }

        viewModel.manageCardItems.observe(viewLifecycleOwner, ManageCardStatusObserver(this, 2))
        viewModel.dataEventsLive.observe(viewLifecycleOwner, ManageCardStatusObserver(this, 1))

        viewModel.scheduleState.observe(viewLifecycleOwner, ManageCardPaymentsObserver(this, 1))

        viewModel.methodStateLive.observe(viewLifecycleOwner, ManageCardStatusObserver(this, 0))

        viewModel.accountStateLive.observe(viewLifecycleOwner, ManageCardPaymentsObserver(this, 2))

        viewModel.error.observe(viewLifecycleOwner, ManageCardPaymentsObserver(this, 0))
    }

    fun navigateToAutopayPayments(schedules: List<PaymentSchedule>?, methods: List<PaymentMethod>?, accountState: CreditCardAccount?) {
        // Navigates only when all three values are present; if any is null, nothing happens.
        if (schedules != null && methods != null && accountState != null) {
            viewModel.run {
                // postValue does not set these values at once; the nulls are applied later on the
                // main thread.
                isAutopayEnabled.postValue(null)
                isFrozen.postValue(null)
                this.accountState.postValue(null)
            }
            // The keys match the arguments ManageAutopayPaymentsFragment reads as paymentSchedules
            // and paymentMethods; the lists go as arrays, which that screen turns back into lists.
            findNavController().navigate(
                R.id.navigate_to_manageAutopayPaymentsFragment,
                bundleOf(
                    "paymentSchedules" to schedules.toTypedArray(),
                    "paymentMethods" to methods.toTypedArray(),
                    "account" to accountState
                )
            )
        }
    }

    companion object {
        const val CLASS_ID = 0
        const val INIT = 0
    }
}
