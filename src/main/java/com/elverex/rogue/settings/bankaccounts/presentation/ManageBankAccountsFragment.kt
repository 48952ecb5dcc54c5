/*
 * Shows the bank accounts settings page with a remove-account row, a card add-account row and an
 * error panel with a reload action. onCreate copies hasAcceptedCreditCardOffer from the hosting
 * activity's intent into the view model's isEnabled. onViewCreated then binds the layout to the
 * view model, starts loadAccountType and observes isEnabled through a ViewObserver aimed at this
 * fragment. onDispatched sets the add row's visibility from the value it receives.
 */
package com.elverex.rogue.settings.bankaccounts.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.bankaccount.ui.BankAccountsActivityArgs
import app.bankaccount.ui.HiltManageBankAccountsFragment
import app.bankaccount.ui.ManageBankAccountsReloadAction
import com.elverex.mobile.R
import app.databinding.ManageBankAccountsBinding3 as ManageBankAccountsBinding
import app.zaltenia.FragmentClickHandler
import app.ui.loading.ReloadErrorModel
import app.observers.ViewObserver
import app.state.DispatchingObserver
import app.ui.click.ScreenClickRouter

class ManageBankAccountsFragment : HiltManageBankAccountsFragment(),
  DispatchingObserver.Target {

  private var binding: ManageBankAccountsBinding? = null
  val viewModel: ManageBankAccountsViewModel by viewModels()

  companion object {
    const val INITIAL_STATE = 0
  }

  override fun getAppName(): String {
    return getString(R.string.bank_subtext)
  }

  override fun getScreenName(): String = "manage_bank_accounts"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The card's payment accounts are offered only to a customer who accepted the card offer
    // (the activity's hasAcceptedCreditCardOffer).
    val args = requireActivity().intent.extras?.let { BankAccountsActivityArgs.fromBundle(it) }
    // This runs before the view exists, so the isEnabled observer added in onViewCreated receives
    // the value once it becomes active. Missing extras give false.
    viewModel.isEnabled.value = args?.hasAcceptedCreditCardOffer ?: false
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ManageBankAccountsBinding.inflate(inflater, container, false).also {
    binding = it
  }.root

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.run {
      // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
      // update the views.
      lifecycleOwner = viewLifecycleOwner
      setViewModel(this@ManageBankAccountsFragment.viewModel)

      inHeader.removeAccountButton.run {
        // The two rows use different click handlers, and each handler is given this fragment.
        root.setOnClickListener(FragmentClickHandler(this@ManageBankAccountsFragment))
        setValueFour(R.drawable.ic_chevron_right_24dp)
      }
      inHeader.addAccountButton.run {
        root.setOnClickListener(
          ScreenClickRouter(this@ManageBankAccountsFragment)
        )
        setValueFour(R.drawable.ic_chevron_right_24dp)
      }

      // The error panel is bound to a fixed model whose reload action holds this fragment.
      inError.setViewModel(ReloadErrorModel(
        R.string.linked_bank_accounts,
        R.string.something_went_wrong,
        ManageBankAccountsReloadAction(this@ManageBankAccountsFragment),
        true
      ))
    }

    viewModel.run {
      // Loading starts on every view creation.
      loadAccountType()
      isEnabled.observe(viewLifecycleOwner, ViewObserver(this@ManageBankAccountsFragment))
    }

  }

  /** isEnabled: the credit card row shows only for a customer with the card. */
  override fun onDispatched(value: Any?) {
    // A null binding after onDestroyView makes this a no-op. Any value other than Boolean true,
    // including null, hides the row.
    binding?.inHeader?.addAccountButton?.root?.isVisible = value == true
  }
}
