/*
 * Collects the applicant's annual income and monthly housing expenses for a credit card
 * application. It also opens the dropdown screen for fields chosen from a list. onViewCreated
 * wires both amount fields, copies the SSN argument into the fragment-scoped view model and
 * registers four LiveData observers tied to the view lifecycle. setupDropDown hides a field that
 * has no options; otherwise it makes the field's icon and text open
 * FinancialInformationDropDownFragment. The item picked there returns through the navigation
 * result observed in onViewCreated.
 */
package com.elverex.rogue.creditCard.onboarding.presentation.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.elverex.mobile.R
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.creditCard.onboarding.data.CCApplicationDropdownItem
import com.elverex.rogue.creditCard.onboarding.data.CCApplicationDropdownType
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.CreditCardApplicationViewModel
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.FinancialInformationViewModel
import com.google.android.material.textfield.TextInputLayout
import app.databinding.FinancialInformationBinding as FragmentFinancialInformationBinding
import app.clicks2.ClickDispatcher as BindingClickListener
import app.creditcard.onboarding.FinancialInformationBaseFragment
import app.creditcard.onboarding.*
import app.creditcard.onboarding.FinancialInformationErrorClearer
import app.creditcard.onboarding.FinancialInformationFieldObserver
import app.creditcard.onboarding.FinancialInformationFocusListener
import app.creditcard.onboarding.FinancialInformationFragmentArgs
import app.creditcard.onboarding.FinancialInformationNavObserver
import app.support2.FragmentResultHelper
import app.creditcard.getNavigationResult
import util.addTextWatcher
import app.ui.util.setPrecisionFilter

class FinancialInformationFragment : FinancialInformationBaseFragment() {

  override fun getTitle(): String {
    return getString(R.string.credit_card_onboarding_financial_information)
  }

  /**
   * Set in onCreateView, so touching it earlier throws.
   */
  lateinit var binding: FragmentFinancialInformationBinding

  /**
   * Activity-scoped, so this is the same instance IdentityVerificationFragment uses and calls
   * fetchData on when started from onboarding.
   */
  private val applicationViewModel by activityViewModels<CreditCardApplicationViewModel>()
  /**
   * Fragment-scoped: a new model is created for each instance of this screen and is cleared along
   * with it.
   */
  val financialViewModel by viewModels<FinancialInformationViewModel>()
  private val navArgs by navArgs<FinancialInformationFragmentArgs>()

  override fun getScreenName(): String {
    return "cc_application_financial_information"
  }

  override fun isBackEnabled(): Boolean {
    return true
  }

  /**
   * A null or empty list hides the whole field. Otherwise each item is copied with the given type,
   * so two items of any type become two items tagged with type. The item handed back from the
   * dropdown therefore carries the type of the field that opened it.
   */
  fun setupDropDown(
    list: ArrayList<CCApplicationDropdownItem>?,
    type: CCApplicationDropdownType,
    layout: TextInputLayout,
    view: AutoCompleteTextView,
  ) {
    if (list.isNullOrEmpty()) {
      layout.visibility = View.GONE
    } else {
      // Built once per call, and both the end icon and the text view open the same mapped list.
      val mapped = list.map { CCApplicationDropdownItem(it.label, it.value, type) }
      layout.setEndIconOnClickListener { navigateToDropDown(mapped) }
      view.setOnClickListener { navigateToDropDown(mapped) }
    }
  }

  /**
   * The bundle keys must match the destination's argument names. "list" is read there as
   * navArgs.list.
   */
  fun navigateToDropDown(list: List<CCApplicationDropdownItem>) {
    val items = list.toTypedArray()
    val hint = getString(R.string.credit_card_onboarding_select)
    val navController = NavHostFragment.findNavController(this)
    val bundle = Bundle()
    bundle.putParcelableArray("list", items)
    bundle.putString("queryHint", hint)
    navController.navigate(R.id.navigate_to_financialInformationDropDownFragment, bundle, null, null)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The view model is set on the binding before the view is returned, so the layout's binding
    // expressions have their source from the start.
    binding = FragmentFinancialInformationBinding.inflate(inflater, container, false).apply {
      viewModel = financialViewModel
    }
    setRightScreen(rightScreen)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Without a lifecycle owner, LiveData used in binding expressions would not update the views.
    binding.lifecycleOwner = viewLifecycleOwner

    binding.submitButton.setOnClickListener(BindingClickListener(binding, this))

    // Both amount fields get the same precision filter, built from MAX_DIGITS (2).
    binding.totalAnnualIncomeEt.setPrecisionFilter(CurrencyEnum.EditTextPrecision(MAX_DIGITS))
    binding.totalMonthlyHousingExpensesEt.setPrecisionFilter(CurrencyEnum.EditTextPrecision(MAX_DIGITS))

    // Makes any link spans in the error text respond to taps.
    binding.errorText.movementMethod = LinkMovementMethod.getInstance()

    // The "ssn" argument, set by IdentityVerificationFragment.navigateToFinancialInformation, is
    // stored in additionalNotes before any observer is registered.
    financialViewModel.additionalNotes = navArgs.ssn

    applicationViewModel.financialOptionsResult.observe(viewLifecycleOwner, FinancialInformationFieldObserver(this, 0))
    // getNavigationResult can return null, in which case no selection observer is registered. The
    // same two observer classes are each used twice, with 0 and 1, for different sources.
    FragmentResultHelper.getNavigationResult<CCApplicationDropdownItem>(this)?.observe(viewLifecycleOwner, FinancialInformationNavObserver(this, 1))
    financialViewModel.attributesResult.observe(viewLifecycleOwner, FinancialInformationFieldObserver(this, 1))
    financialViewModel.submitResult.observe(viewLifecycleOwner, FinancialInformationNavObserver(this, 0))

    binding.apply {
      totalAnnualIncomeEt.apply {
        // Each amount field gets its own focus listener and error clearer, bound to its own
        // TextInputLayout.
        setOnFocusChangeListener(FinancialInformationFocusListener(this@FinancialInformationFragment, this, totalAnnualIncomeTil))
        addTextWatcher(FinancialInformationErrorClearer(this@FinancialInformationFragment, this, totalAnnualIncomeTil))
      }
      totalMonthlyHousingExpensesEt.apply {
        setOnFocusChangeListener(FinancialInformationFocusListener(this@FinancialInformationFragment, this, totalMonthlyHousingExpensesTil))
        addTextWatcher(FinancialInformationErrorClearer(this@FinancialInformationFragment, this, totalMonthlyHousingExpensesTil))
      }
    }
  }

  companion object {
    private const val MAX_DIGITS = 2
  }
}
