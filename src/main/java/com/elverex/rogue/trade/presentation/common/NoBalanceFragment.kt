/*
 * Shows an error screen saying the user has no funds, either in general or in the currency passed
 * through navigation arguments, and offers a deposit button. The base error fragment supplies the
 * binding. onCreateView lets it inflate first, then fills in the text, image and centering, and
 * wires the primary button to the deposit destination.
 */
package com.elverex.rogue.trade.presentation.common

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.navArgs
import com.elverex.mobile.R
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.common.view.BaseErrorFragment
import com.google.android.material.button.MaterialButton
import app.trade.NoBalanceFragmentArgs
import app.trade.NavigateToDepositActivity
import androidx.navigation.fragment.findNavController

/**
 * Displays an error state when the user has no balance for a specific currency.
 */
class NoBalanceFragment : BaseErrorFragment() {

    /**
     * Built lazily from the fragment's arguments, so it is first read inside onCreateView.
     */
    val viewModel: NoBalanceFragmentArgs by navArgs()

    override fun getAppName() = getString(R.string.trade_action)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before binding is touched; its returned view is discarded and binding.root is
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        binding.run {
            // DEFAULT gets the generic message; otherwise the currency code is formatted in, e.g.
            // a code "BTC" fills no_crypto's placeholder with "BTC".
            setHeading(if (viewModel.currency == CurrencyEnum.DEFAULT) {
                getString(R.string.no_balance)
            } else {
                getString(R.string.no_crypto, viewModel.currency.code)
            })
            setSubtitle(getString(R.string.fund))
            setCount(R.drawable.drawable_no_balance)
            titleView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

            (primaryButton as MaterialButton).setIcon(
                AppCompatResources.getDrawable(requireContext(), R.drawable.icon_deposit_24)
            )
            // Passes null as the deposit destination's argument, so no currency is preselected
            // here.
            primaryButton.setOnClickListener {
                findNavController().navigate(NavigateToDepositActivity(null))
            }
        }

        return binding.root
    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Fixed identifier, the same whichever currency is shown.
     */
    override fun getScreenName(): String =
         "zero_balance"
}
