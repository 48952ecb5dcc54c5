package com.elverex.rogue.settings.bankaccounts.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.bankaccount.ui.HiltManageBankAccountsFragment
import app.bankaccount.ui.ManageBankAccountsReloadAction
import com.elverex.mobile.R
import databinding.ManageBankAccountsBinding
import app.zaltenia.FragmentClickHandler
import app.ui.loading.ReloadErrorModel
import app.observers.ViewObserver
import app.ui.click.ScreenClickRouter

class ManageBankAccountsFragment : HiltManageBankAccountsFragment() {

  private var binding: ManageBankAccountsBinding? = null
  private val viewModel: ManageBankAccountsViewModel by viewModels()

  companion object {
    private const val INITIAL_STATE = 0
  }

  override fun getAppName(): String {
    return getString(R.string.bank_subtext)
  }

  override fun getScreenName(): String = "manage_bank_accounts"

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
      // The layout takes its values from this view model, so it has to be assigned before the view
      // model starts loading.
      viewModel = this@ManageBankAccountsFragment.viewModel
      listener = this@ManageBankAccountsFragment

      // Each header row has its own click handler, and both rows show the same chevron icon.
      headerBinding.firstItem.run {
        root.setOnClickListener(FragmentClickHandler(this@ManageBankAccountsFragment))
        valueFour = R.drawable.ic_chevron_right_24dp
      }
      headerBinding.secondItem.run {
        root.setOnClickListener(
          ScreenClickRouter(this@ManageBankAccountsFragment)
        )
        valueFour = R.drawable.ic_chevron_right_24dp
      }

      // The reload action is bound to this fragment, so a retry from the error view goes through
      // this screen.
      errorBinding.errorModel = ReloadErrorModel(
        toolbarTextRes = R.string.linked_bank_accounts,
        errorMessageRes = R.string.something_went_wrong,
        actionListener = ManageBankAccountsReloadAction(this@ManageBankAccountsFragment),
        showToolbar = true
      )
    }

    viewModel.run {
      // Loading starts on every view creation. isEnabled starts as false, so the observer first
      // receives false.
      loadAccountType()
      isEnabled.observe(viewLifecycleOwner, ViewObserver(this@ManageBankAccountsFragment))
    }

  }
}
