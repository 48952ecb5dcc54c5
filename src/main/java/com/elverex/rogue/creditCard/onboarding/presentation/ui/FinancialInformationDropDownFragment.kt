/*
 * Shows a list of dropdown choices passed in through navigation arguments and hands the one the
 * user picks back to the screen that opened it. onCreateView inflates the binding, and
 * onViewCreated builds the adapter from navArgs.list with this fragment as its listener. When a
 * row is picked, the adapter calls onItemSelected, which stores the item as a navigation result
 * under "result" and only then calls k() on the nav controller.
 */
package com.elverex.rogue.creditCard.onboarding.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.creditCard.onboarding.data.CCApplicationDropdownItem
import app.databinding.RecyclerBinding2 as FragmentDropDownFinancialInformationBinding
import app.creditcard.onboarding.CCApplicationDropdownAdapter
import app.creditcard.onboarding.FinancialInformationDropDownFragmentArgs
import app.support2.FragmentResultHelper
import app.creditcard.setNavigationResult
import app.creditcard.onboarding.k

class FinancialInformationDropDownFragment : BaseFragment(), CCApplicationDropdownAdapter.DropdownItemListener {

  override fun getScreenName(): String {
    return "cc_application_financial_information"
  }

  /**
   * Assigned in onViewCreated, so reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var searchAdapter: CCApplicationDropdownAdapter

  private lateinit var binding: FragmentDropDownFinancialInformationBinding

  private val navArgs by navArgs<FinancialInformationDropDownFragmentArgs>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentDropDownFinancialInformationBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The array comes from the "list" key that FinancialInformationFragment.navigateToDropDown
    // puts in the bundle.
    searchAdapter = CCApplicationDropdownAdapter(navArgs.list, this)

    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager(context)
      // Nothing here changes the item list after the adapter is built.
      setHasFixedSize(true)
      addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
      adapter = searchAdapter
    }
  }

  override fun onItemSelected(item: CCApplicationDropdownItem) {
    // The result is stored before leaving the screen so that the observer
    // FinancialInformationFragment registers through getNavigationResult can read it.
    FragmentResultHelper.setNavigationResult(this, item, "result")
    NavHostFragment.findNavController(this).k()
  }
}
