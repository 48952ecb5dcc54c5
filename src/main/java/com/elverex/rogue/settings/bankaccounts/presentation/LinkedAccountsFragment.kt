/*
 * Shows the linked accounts in a ViewFlipper driven by the view model's bankAccountItems resource.
 * Loading shows the placeholder. Success shows either the list or the zero state, an error shows
 * the zero state with a message, and an auth failure goes to the splash screen. onViewCreated
 * wires the binding, starts the load and fetches a link token. Clicks and the adapter's primary
 * and secondary actions call into the view model. Results from the bank-link flow come back
 * through onActivityResult to the view model's plaidResultHandler. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.elverex.rogue.settings.bankaccounts.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.alert.AlertDialogFragment
import app.bankaccount.ui.BankAccountListAdapter
import app.bankaccount.ui.HiltLinkedAccountsFragment
import app.bankaccount.ui.PlaidFlowListener
import app.callback.ResourceDispatcher
import app.databinding.FlipperDataBinding
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.model.BankAccountItem
import mu.KLogging

/**
 * The bank accounts linked for deposits and withdrawals: the list by status, link a new account
 * (the add button or the empty state's button), relink an unlinked one and remove one.
 */
class LinkedAccountsFragment : HiltLinkedAccountsFragment(), View.OnClickListener, PlaidFlowListener {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment holds no views after its
     * view is gone; the !! in onViewCreated relies on that order.
     */
    private var binding: FlipperDataBinding? = null
    /**
     * Created in onViewCreated; onPrimaryAction and onSecondaryAction read its
     * selectedBankAccount, so they assume the view has been created.
     */
    private lateinit var adapter: BankAccountListAdapter
    val viewModel: LinkedAccountsViewModel by viewModels()

    /** The flipper's children (fragment_bank_accounts): placeholder, card zero state, zero state, list. */
    private enum class LayoutState(val childIndex: Int) {
        // Each index must match the flipper children's order. Index 1, the card zero state, has no
        // entry, so this screen never shows it.
        LOADING(0),
        ZERO_STATE(2),
        CONTENT(3)
    }

    companion object : KLogging()

    override fun getScreenName(): String = "linked_bank_accounts"

    override fun getAppName(): String = getString(R.string.linked_bank_accounts)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FlipperDataBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built with the fragment itself; the account for delete and relink is read
        // back from the adapter's selection.
        adapter = BankAccountListAdapter(this)
        binding!!.run {
            toolbarBinding.label.text = getString(R.string.linked_bank_accounts)
            setClickListener(this@LinkedAccountsFragment)
            setTitle(getString(R.string.linked_bank_accounts))
            emptyStateBinding.setClickListener(this@LinkedAccountsFragment)
            headerBinding.list.layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, rows replaced by submitList redraw without change animations.
            headerBinding.list.itemAnimator = null
            headerBinding.list.adapter = adapter
            // The placeholder stays until the first resource arrives from bankAccountItems.
            flipper.displayedChild = LayoutState.LOADING.childIndex
        }
        viewModel.bankAccountItems.observe(viewLifecycleOwner) { onBankAccounts(it) }
        viewModel.plaidAction.observe(viewLifecycleOwner, ResourceDispatcher(this))
        viewModel.loadBankAccounts()
        // The link token is fetched ahead, so the link buttons open the bank-link flow at once.
        viewModel.createPlaidLinkToken()
    }

    private fun onBankAccounts(resource: Resource<List<BankAccountItem>>?) {
        when (resource) {
            is Resource.Success -> {
                // A Success with null data counts as an empty list and so leads to the zero state.
                val items = resource.data.orEmpty()
                adapter.submitList(items)
                // For example, 0 items show ZERO_STATE (child 2) and 3 items show CONTENT (child
                // 3).
                showLayoutState(if (items.isEmpty()) LayoutState.ZERO_STATE else LayoutState.CONTENT)
            }
            is Resource.Loading -> showLayoutState(LayoutState.LOADING)
            is Resource.Auth -> navigateToSplash()
            is Resource.Error -> {
                // An error falls back to the zero state rather than the list, and adds the
                // unknown-error banner on top.
                showLayoutState(LayoutState.ZERO_STATE)
                showErrorMessage(getString(R.string.select_bank_fragment_unknown_error))
            }
            is Resource.NetworkConnectionError -> handleApiNetworkConnectionErrorNavigation()
            else -> Unit
        }
    }

    private fun showLayoutState(state: LayoutState) {
        binding?.flipper?.let {
            // The child is only set when it differs, so repeated Loading or Success updates leave
            // the current child alone.
            if (it.displayedChild != state.childIndex) it.displayedChild = state.childIndex
        }
    }

    /** The add button and the empty state's button start the bank-link flow. */
    override fun onClick(v: View) {
        when (v.id) {
            // Both buttons start the same link flow; clicks on any other view are ignored.
            R.id.btn_link_account, R.id.list_add_bank_btn -> viewModel.linkBankAccount(this)
        }
    }

    /** Remove the selected account, after a confirmation. */
    override fun onPrimaryAction() {
        // The account is captured when the dialog is built, so confirming deletes the account that
        // was selected then, even if the selection changes before the confirmation.
        val account = adapter.selectedBankAccount
        AlertDialogFragment(
            titleRes = R.string.delete_account,
            message = getString(R.string.bank_delete_linked_message),
            negativeButtonTextRes = R.string.cancel,
            positiveButtonTextRes = R.string.delete,
            positiveButtonClickListener = { viewModel.deleteBankAccount(account) }
        ).show(childFragmentManager, LinkedAccountsFragment::class.java.simpleName + " dialog")
    }

    /** Link the selected (unlinked) account again: a relink token, then the bank-link flow. */
    override fun onSecondaryAction() {
        // Unlike the no-argument call in onViewCreated, this passes the account's id and the
        // fragment, so the token is requested for that one account.
        viewModel.createPlaidLinkToken(adapter.selectedBankAccount.id, this)
    }

    @Deprecated("The bank-link SDK reports through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The bank-link handler gets the first chance at every activity result.
        if (!viewModel.plaidResultHandler.onActivityResult(requestCode, resultCode, data)) {
            // Results the handler does not claim are only logged; no other handling follows.
            logger.info("LinkedAccountsFragment Not handled")
        }
    }
}
