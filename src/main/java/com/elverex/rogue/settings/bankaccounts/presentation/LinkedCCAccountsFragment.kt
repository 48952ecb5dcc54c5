/*
 * Shows the user's linked card payment accounts in a list inside a view flipper, with a floating
 * add button and a delete confirmation for each bank item. The view model's bankAccountItems
 * LiveData is observed through a ResourceDispatcher aimed at this fragment, and renderState turns
 * a ViewState into screen changes: it switches the flipper page, fills the adapter, toggles the
 * add button or shows an error. Loading starts in onViewCreated and again in every onResume, so
 * the first display starts two loads. binding is non-null only between onCreateView and
 * onDestroyView, and the members that dereference it with !! depend on that window.
 */
package com.elverex.rogue.settings.bankaccounts.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bankaccount.ui.BankAccountItemConsumer
import app.bankaccount.ui.DeleteBankAccountAction
import app.bankaccount.ui.HiltLinkedCCAccountsFragment
import app.bankaccount.ui.PaymentMethodListAdapter
import app.bankaccount.ui.ViewState
import com.elverex.mobile.R
import com.elverex.rogue.settings.bankaccounts.model.BankAccountItem
import app.databinding.FlipperDataBinding
import app.alert.AlertDialogFragment
import app.callback.ResourceDispatcher
import app.bankaccount.ui.paymentMethodsErrorMessage
import app.ui2.FabScrollListener
import app.ui.util.SnackbarType
import app.ui.util.showSnackbarWithDefaults
import app.ui.events.FeedTouchListener

class LinkedCCAccountsFragment :
  HiltLinkedCCAccountsFragment(),
  View.OnClickListener,
  BankAccountItemConsumer {

  /**
   * Created in onViewCreated around the header's fab, and read by renderState only for a success
   * state.
   */
  lateinit var fabControl: FabScrollListener
  private var binding: FlipperDataBinding? = null
  private lateinit var adapter: PaymentMethodListAdapter
  val viewModel: LinkedCCAccountsViewModel by viewModels()
  /**
   * The add button stays visible while fewer than this many BankItem entries are listed: 9 keeps
   * it, 10 hides it.
   */
  private val linkedAccountLimit = 10

  /**
   * childIndex is the flipper child shown for each page, and showLayoutState compares it with
   * displayedChild and sets it.
   */
  private enum class LayoutState(val childIndex: Int) {
    LOADING(0),
    ZERO_STATE(1),
    CONTENT(3)
  }

  companion object {
    const val INITIAL_STATE = 0
  }

  override fun getScreenName(): String = "cc_bank_accounts"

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

  @SuppressLint("ClickableViewAccessibility")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // initialize to initial state
    renderState(ViewState.IdleState)

    binding!!.run {
      toolbarBinding.label.text = getString(R.string.linked_cc_accounts_summary)
      setClickListener(this@LinkedCCAccountsFragment)
      setTitle(getString(R.string.linked_cc_accounts_summary))
      fabControl = FabScrollListener(headerBinding.fab)
      headerBinding.list.setOnTouchListener(FeedTouchListener(this@LinkedCCAccountsFragment))
      adapter = PaymentMethodListAdapter(this@LinkedCCAccountsFragment)

      headerBinding.list.layoutManager = LinearLayoutManager(
        requireContext(), RecyclerView.VERTICAL, false
      )
      headerBinding.list.adapter = adapter

      viewModel.run {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, and
        // a new one is added each time the view is recreated.
        bankAccountItems.observe(
          viewLifecycleOwner,
          ResourceDispatcher(
            target = this@LinkedCCAccountsFragment
          )
        )
        // load the accounts
        loadBankAccounts()
      }
    }
  }

  override fun onPause() {
    super.onPause()
    // Progress is cleared whenever the screen leaves the foreground.
    clearProgress()
  }

  override fun onResume() {
    super.onResume()
    // refresh the data
    viewModel.loadBankAccounts()
  }

  /**
   * Success, empty and idle states dereference binding with !!, so they need a live view. Both
   * error states clear progress first: a core error goes to handleError, and a payment-methods
   * error becomes a negative snackbar on the root view, which is skipped when view is null.
   */
  fun renderState(
    viewState: ViewState<List<BankAccountItem>>
  ) {
    when (viewState) {
      is ViewState.BankAccountSuccess -> binding!!.run {
        headerBinding.emptyText.text = getString(
          R.string.linked_cc_accounts_summary
        )

        val result = viewState.result
        adapter.submitList(result)

        // Only BankItem entries count toward the limit. For example, 10 items of which 3 are
        // another kind give 7, so the button stays visible.
        val bankCount = result.filterIsInstance<BankAccountItem.BankItem>().size

        // Suppression is lifted before showFab is called, and it is set only after hideFab has
        // run.
        if (bankCount < linkedAccountLimit) {
          fabControl.suppressed = false
          fabControl.showFab()
        } else {
          fabControl.hideFab()
          fabControl.suppressed = true
        }
        showLayoutState(LayoutState.CONTENT)
      }
      is ViewState.CoreErrorState -> {
        clearProgress()
        handleError(viewState.error)
      }
      is ViewState.PaymentMethodsErrorState -> {
        clearProgress()
        val errorMessage = paymentMethodsErrorMessage(requireContext(), viewState.error)
        view?.showSnackbarWithDefaults(
          errorMessage,
          0,
          SnackbarType.NEGATIVE
        )
      }
      is ViewState.EmptyState -> {
        showLayoutState(LayoutState.ZERO_STATE)
      }
      is ViewState.IdleState -> {
        showLayoutState(LayoutState.LOADING)
      }
      is ViewState.LoadingState -> {
        // LoadingState starts a fresh load instead of showing the loading page.
        clearProgress()
        viewModel.loadBankAccounts()
      }
    }
  }

  private fun showLayoutState(
    state: LayoutState,
  ) {
    binding!!.apply {
      // The flipper is left alone when it already shows the requested child.
      if (flipper.displayedChild != state.childIndex) {
        flipper.displayedChild = state.childIndex
      }
    }
  }

  override fun accept(item: BankAccountItem) {
    // Items that are not BankItem return here and open no dialog. The dialog's delete button runs
    // DeleteBankAccountAction with this fragment and the item's id.
    val listItemId = (item as? BankAccountItem.BankItem)?.id ?: return
    AlertDialogFragment(
      titleRes = R.string.delete_account,
      message = getString(
        R.string.bank_delete_linked_message
      ),
      negativeButtonTextRes = R.string.cancel,
      positiveButtonTextRes = R.string.delete,
      positiveButtonClickListener = DeleteBankAccountAction(this@LinkedCCAccountsFragment, listItemId)
    ).show(childFragmentManager, LinkedCCAccountsFragment::class.java.simpleName + " dialog")
  }

  override fun onClick(v: View) {
    when (v.id) {
      // Both the link-account button and the list's add button navigate to the add-bank-account
      // destination with an empty Bundle. Any other id does nothing.
      R.id.btn_link_account, R.id.list_add_bank_btn -> {
        val action = R.id.navigateToAddBankAccount
        NavHostFragment.findNavController(this).navigate(action, Bundle())
      }
    }
  }
}
