/*
 * Shows a no-balance screen whose message depends on the currency passed as a navigation argument,
 * with a button to add funds. onCreateView lets the base class build the view, then fills the
 * binding's message, button label and image, centers the message, sets the button icon and
 * attaches FundClickListener before returning the root.
 */
package com.elverex.rogue.trade

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.navArgs

import b9.TradeViewModel

import com.elverex.mobile.R
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.common.view.BaseFragment
import com.google.android.material.button.MaterialButton

import mu.KLogging as BaseCompanion

import n8.FundClickListener

class NoBalanceFragment : BaseFragment() {

    /**
     * The KLogging companion, aliased as BaseCompanion, gives the class a logger.
     */
    companion object : BaseCompanion() {
        const val INITIAL_VALUE = 0
    }

    override fun getTitle(): String {
        return getString(R.string.trade_action)
    }

    // Navigation arguments; throws if the fragment was started without arguments
    val viewModel: TradeViewModel by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The DEFAULT currency gets the generic message; any other currency has its code inserted
        // into the no_crypto text.
        binding.message = if (viewModel.currency == CurrencyEnum.DEFAULT)
            getString(R.string.no_balance)
        else
            getString(R.string.no_crypto, viewModel.currency.code)

        binding.buttonLabel = getString(R.string.fund)
        binding.image = R.drawable.drawable_no_balance

        // The cast below throws if fundButton is not a MaterialButton.
        binding.messageView.gravity = Gravity.CENTER
        (binding.fundButton as MaterialButton).icon =
            AppCompatResources.getDrawable(requireContext(), R.drawable.icon_deposit_24)
        binding.fundButton.setOnClickListener(FundClickListener(this))
        return binding.root
    }

    override fun getScreenName(): String = "zero_balance"
}
