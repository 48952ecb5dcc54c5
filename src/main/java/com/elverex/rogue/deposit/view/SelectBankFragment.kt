/*
 * Lists the customer's linked bank accounts for a deposit and starts bank linking. onCreateView
 * feeds the customer profile load into the view model's customerData. onViewCreated binds the
 * click handlers, loads the accounts, requests a Plaid link token and observes uiData and
 * plaidAction. Tapping an account packs it into a Bundle and opens the amount input screen, while
 * the add, link and edit buttons either start linking or open the linked-accounts screen. A
 * "shouldStartPlaid" navigation result can start linking once, and activity results are passed to
 * the view model's plaidResultHandler.
 */
package com.elverex.rogue.deposit.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import app.callback.ResourceDispatcher
import android.widget.Toast
import app.ui.util.ToastUtils
import com.elverex.rogue.common.model.plaid.PlaidAction
import app.databinding.ListActionBinding
import app.deposit.ui.BankAccountAdapter
import app.deposit.ui.HiltSelectBankFragment
import app.state.DispatchingObserver
import app.support2.FragmentResultHelper
import app.support2.NavigationHelper
import com.elverex.mobile.R
import com.elverex.rogue.common.model.BankAccountItem
import com.elverex.rogue.deposit.viewmodel.SelectBankViewModel
import com.elverex.rogue.withdraw.model.WithdrawMethodType
import mu.KLogging
import java.io.Serializable

class SelectBankFragment : HiltSelectBankFragment(),
    BankAccountAdapter.BankSelectListener, View.OnClickListener, DispatchingObserver.Target {
    override fun getAppName(): String =
        getString(R.string.select_bank_account)

    private val viewModel by viewModels<SelectBankViewModel>()

    override fun getAnalyticsDefaults(): AnalyticsProperties {
        return AnalyticsProperties(
            listOf(AnalyticsProperty("depositType", WithdrawMethodType.ACH.value))
        )
    }

    /**
     * Built at construction with this fragment as its selection listener, so it outlives each view
     * and is reattached to every new RecyclerView.
     */
    private val accountsAdapter = BankAccountAdapter(this)
    val adapter get() = accountsAdapter
    lateinit var binding: ListActionBinding
    /**
     * Starts empty and is replaced from outside. onBankSelected indexes into it, so its order must
     * match the rows the adapter shows.
     */
    var bankAccounts = listOf<BankAccountItem>()

    override fun onBankSelected(position: Int) {
        val controller = findNavController()
        // The entry at position must be a BankAccount; any other BankAccountItem subtype there
        // throws ClassCastException.
        val bankAccount = bankAccounts[position] as BankAccountItem.BankAccount
        val bundle = Bundle()
        // The check is on the class, so every call takes the same branch: Parcelable first, then
        // Serializable, otherwise an exception.
        if (Parcelable::class.java.isAssignableFrom(BankAccountItem.BankAccount::class.java)) {
            bundle.putParcelable("bankAccount", bankAccount)
        } else {
            if (!Serializable::class.java.isAssignableFrom(BankAccountItem.BankAccount::class.java)) {
                throw UnsupportedOperationException(
                    BankAccountItem.BankAccount::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("bankAccount", bankAccount as Serializable)
        }
        // Navigates with no NavOptions and no navigator extras.
        controller.navigate(R.id.navigate_to_inputAmountFragment, bundle, null, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The handler reports whether the request code was its own; an unhandled result is only
        // logged.
        val isHandled = viewModel.plaidResultHandler.onActivityResult(requestCode, resultCode, data)
        if (!isHandled) {
            logger.info("LinkedAccountsFragment Not handled")
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // Both the add button and the link button start the same linking flow.
        if (id == R.id.add_bank_btn || id == R.id.btn_link_account) {
            viewModel.linkBankAccount(this)
        } else if (id == R.id.edit_bank_accounts_btn) {
            NavigationHelper.navigate(
                findNavController(),
                ActionOnlyNavDirections(R.id.navigate_to_linkedAccountsFragment)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListActionBinding.inflate(inflater, container, false)
        val model = viewModel
        // Each call of onCreateView starts a fresh profile load and adds it as a source, with
        // ResourceDispatcher targeting the view model.
        model.customerData.addSource(model.customerRepository.loadCustomerProfile(), ResourceDispatcher(model))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment serves as both the action handler and the click handler of the layout.
        binding.setActionHandler(this)
        binding.setClickHandler(this)
        viewModel.loadBankAccounts()
        viewModel.createPlaidLinkToken()

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // A null item animator means the list rows change without animations when they update.
            itemAnimator = null
            adapter = accountsAdapter
        }

        viewModel.uiData.observe(viewLifecycleOwner, ResourceDispatcher(this))
        viewModel.plaidAction.observe(viewLifecycleOwner, DispatchingObserver(this))

        // A null value means no result was left. True starts linking, and false does nothing
        // beyond clearing.
        val shouldStartPlaid: Boolean? = with(FragmentResultHelper) { getNavResult("shouldStartPlaid") }
        if (shouldStartPlaid != null) {
            if (shouldStartPlaid) {
                viewModel.linkBankAccount(this)
            }
            // Clearing the result keeps a later view recreation from starting linking again.
            with(FragmentResultHelper) { clearNavResult("shouldStartPlaid") }
        }
    }

    override fun getScreenName(): String = "deposit_select_bank_account"

    /**
     * Supplies the logger used in onActivityResult.
     */
    companion object : KLogging()

    /**
     * The bank-link flow's events (PlaidViewModel.plaidAction): a linked account reloads the list,
     * failures and mismatches are reported as on the other bank-account screens.
     */
    override fun onDispatched(value: Any?) {
        /**
         * A null value or any action not listed falls to the else branch and is ignored.
         */
        when (value as PlaidAction?) {
            PlaidAction.POST_PLAID_LINK_SUCCESS -> {
                // After a successful link the account list is reloaded, then the progress
                // indicator is cleared.
                viewModel.loadBankAccounts()
                clearProgress()
            }
            PlaidAction.POST_PLAID_LINK_UPDATE ->
                ToastUtils.showToast(requireActivity(), R.string.bank_link_banner_text, Toast.LENGTH_SHORT, 0)
            PlaidAction.POST_PLAID_LINK_ERROR -> {
                ToastUtils.showErrorToast(requireActivity(), getString(R.string.bank_fragment_unknown_error), Toast.LENGTH_SHORT, null, 0)
                clearProgress()
            }
            // A mismatch opens the same linked-accounts screen as the edit button.
            PlaidAction.POST_PLAID_LINK_MISMATCH -> NavigationHelper.navigate(
                findNavController(),
                ActionOnlyNavDirections(R.id.navigate_to_linkedAccountsFragment)
            )
            else -> Unit
        }
    }
}
