/*
 * The product cards are built once in onViewCreated from the navigation arguments and handed to
 * ChooseProductAdapter; each card carries a dispatch object bound to this fragment, and the skip
 * link uses a ClickDispatcher. The view model's navigation events go to the shared
 * ProductSelectionObserver for as long as the view exists. The binding only exists between
 * onCreateView and onDestroyView.
 */
package com.elverex.rogue.activation.presentation.chooseProduct

import activation.chooseproduct.AddFundsDispatch
import activation.chooseproduct.ApplyCreditCardDispatch
import activation.chooseproduct.ChooseProductAdapter
import activation.chooseproduct.ChooseYourProductFragmentArgs
import activation.chooseproduct.ProductSelectionObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.click2.ClickDispatcher
import app.databinding.RecyclerListBinding4
import com.elverex.mobile.R
import com.elverex.rogue.activation.presentation.model.ChooseProductItem
import com.elverex.rogue.common.api.mystique.model.UserType
import com.elverex.rogue.common.exception.IllegalBindingAccessException
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.wallet.data.model.ProductAccountDto

/**
 * The first-product screen shown once after onboarding (the dashboard forwards here with the
 * customer's [ProductAvailability][com.elverex.rogue.activation.presentation.model.ProductAvailability]):
 * one card per product the customer can open - the account (Wallet or BIA: "Add funds" opens the
 * deposit flow) and, when offered, the credit card ("Apply" opens the card application). A single
 * account product with no card offer fills the screen. Skip goes to the dashboard. Every choice is
 * first recorded in the customer checklist (the view model), so the screen is not shown again.
 */
class ChooseYourProductFragment : BaseFragment() {

    val args: ChooseYourProductFragmentArgs by navArgs()

    val viewModel: ChooseYourProductViewModel by viewModels()

    /**
     * Null outside the view's lifetime; getBinding throws IllegalBindingAccessException if it is
     * used then.
     */
    private var binding: RecyclerListBinding4? = null

    private fun getBinding(): RecyclerListBinding4 = binding ?: throw IllegalBindingAccessException()

    /** The customer's type, reported with the clicks' analytics. */
    val clientType: UserType get() = args.productAvailability.clientType

    override fun getScreenName(): String = "choose_product"

    override fun getAppName(): String = getString(R.string.choose_product_screen_title)

    /** The customer has to pick a product or skip: Back does not leave this screen. */
    override fun allowsBackNavigation(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_your_product, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, which can outlive its view, keeps no reference to the destroyed
        // views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is local: the RecyclerView holds it, and the list is submitted only after it
        // is attached.
        val adapter = ChooseProductAdapter()
        with(getBinding()) {
            itemList.layoutManager = LinearLayoutManager(requireContext())
            itemList.adapter = adapter
            // The skip link (the binding's title view is btn_skip).
            titleText.setOnClickListener(ClickDispatcher(this@ChooseYourProductFragment))
        }
        adapter.submitList(productItems())
        // Observed with viewLifecycleOwner, so the observation ends with the view and a recreated
        // view registers once again instead of twice.
        viewModel.navigation.observe(viewLifecycleOwner, ProductSelectionObserver.INSTANCE)
    }

    companion object {
        const val initialValue = 0
    }

    /** The cards for [args]: the account product(s) first, then the credit card when it is offered. */
    fun productItems(): List<ChooseProductItem> {
        // For example, only the Wallet value in availableAccounts and no card offer gives one
        // full-screen Wallet card; both accounts, or the card offered, give smaller cards.
        val availability = args.productAvailability
        val accounts = availability.availableAccounts
        val hasWallet = ProductAccountDto.WALLET.value in accounts
        val hasBia = ProductAccountDto.BIA.value in accounts
        // xor is true for exactly one account product; with none or both, or with the card
        // offered, wholeScreen is false.
        val wholeScreen = !availability.shouldShowCCApplication && (hasWallet xor hasBia)
        // The order is fixed: Wallet, BIA, then the card; no accounts and no card offer give an
        // empty list.
        return buildList {
            if (hasWallet) add(ChooseProductItem.Wallet(wholeScreen, AddFundsDispatch(this@ChooseYourProductFragment)))
            if (hasBia) add(ChooseProductItem.BIA(wholeScreen, AddFundsDispatch(this@ChooseYourProductFragment)))
            if (availability.shouldShowCCApplication) add(ChooseProductItem.CreditCard(ApplyCreditCardDispatch(this@ChooseYourProductFragment)))
        }
    }
}
