/*
 * Shows the terms-and-conditions acceptance screen, with the terms to accept passed in through
 * navigation args. onViewCreated picks the BIA and/or WALLET term ids and a matching ButtonState,
 * binds that state to the layout and routes button clicks through a ClickDispatcher.
 * acceptanceEvents from the view model reach onDispatched through DispatchingObserver, which
 * navigates on to the dashboard or shows an error on the button. The binding lives only between
 * onCreateView and onDestroyView. Back navigation is refused.
 */
package com.elverex.rogue.entry.presentation.updateTerms

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.entry.NavigateToDashboardArgs
import com.elverex.mobile.R
import app.clicks2.ClickDispatcher
import com.elverex.rogue.common.api.mystique.model.CustomerTermsAndConditions
import com.elverex.rogue.common.api.mystique.model.CustomerTermsAndConditionsType
import com.elverex.rogue.common.exception.IllegalBindingAccessException
import com.elverex.rogue.common.view.MainActivity
import app.databinding.ProgressButtonBinding
import app.state.DispatchingObserver
import updateterms.ButtonState
import updateterms.UpdateTermsFragmentArgs
import updateterms.UpdateTermsFragmentBase

class UpdateTermsFragment : UpdateTermsFragmentBase(), DispatchingObserver.Target {

    override fun getScreenName(): String = "terms_and_conditions"

    /**
     * Reads the arguments lazily, on first access.
     */
    private val argsLazy = navArgs<UpdateTermsFragmentArgs>()
    val args get() = argsLazy.value
    val viewModel: UpdateTermsViewModel by viewModels()

    lateinit var termsTypeItem: ButtonState
    private var binding: ProgressButtonBinding? = null
    /**
     * Throws IllegalBindingAccessException when it is read before onCreateView or after
     * onDestroyView.
     */
    private val getBinding: ProgressButtonBinding
        get() = binding ?: throw IllegalBindingAccessException()

    private val termsArray: Array<CustomerTermsAndConditions>
        get() = argsLazy.value.termsArray

    /**
     * These getters rescan the whole terms array on every access.
     */
    private val hasBiaTerms: Boolean
        get() = termsArray.any { it.type == CustomerTermsAndConditionsType.BIA }

    private val hasWalletTerms: Boolean
        get() = termsArray.any { it.type == CustomerTermsAndConditionsType.WALLET }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProgressButtonBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        (lifecycleActivity as MainActivity?)?.showSystemBars(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment does not hold the view hierarchy after it is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ids of the terms to accept
        val acceptedTermIds: List<String> = mutableListOf<String>().apply {
            // With both types the list is [BIA id, WALLET id]. With only WALLET it is [WALLET id].
            // Otherwise it holds the BIA id, and if there is no BIA term either, return@apply
            // leaves the list empty. If a type appears more than once, its first match is used.
            // Example: terms [WALLET w1, BIA b1] give [b1, w1].
            when {
                hasBiaTerms && hasWalletTerms -> {
                    add(termsArray.first { it.type == CustomerTermsAndConditionsType.BIA }.id)
                    add(termsArray.first { it.type == CustomerTermsAndConditionsType.WALLET }.id)
                }
                hasWalletTerms -> add(termsArray.first { it.type == CustomerTermsAndConditionsType.WALLET }.id)
                else -> add(termsArray.firstOrNull { it.type == CustomerTermsAndConditionsType.BIA }?.id ?: return@apply)
            }
        }.toList()

        // Follows the same branches as the id list. Default covers both the BIA-only case and the
        // case with neither type, where its id list is empty.
        termsTypeItem = if (hasBiaTerms && hasWalletTerms) {
            ButtonState.BiaAndWallet(acceptedTermIds)
        } else if (hasWalletTerms) {
            ButtonState.Wallet(acceptedTermIds)
        } else {
            ButtonState.Default(acceptedTermIds)
        }
        getBinding.buttonState = termsTypeItem

        // make the hint text link clickable
        getBinding.hintView.movementMethod = LinkMovementMethod.getInstance()

        val actionButton = getBinding.actionButton
        actionButton.setOnClickListener(ClickDispatcher(this, actionButton))

        (lifecycleActivity as MainActivity?)?.hideSystemBars(false)

        // Bound to viewLifecycleOwner, so the events stop arriving once the view is destroyed.
        viewModel.acceptanceEvents.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    override fun allowsBackNavigation() = false

    /** The acceptance outcome: accepted terms lead on to the main screen; a failure is shown and the button restored. */
    override fun onDispatched(value: Any?) {
        // Idle, Declined and any other value fall through the when and do nothing.
        when (value) {
            UpdateTermsViewModel.TermsEvent.Accepted -> findNavController().navigate(NavigateToDashboardArgs())
            UpdateTermsViewModel.TermsEvent.Failed -> getBinding.actionButton.showError(getString(R.string.generic_error))
        }
    }

}
