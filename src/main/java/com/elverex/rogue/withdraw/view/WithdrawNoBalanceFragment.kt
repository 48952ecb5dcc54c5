/*
 * Shows the withdraw screen's zero-balance state by filling a base error screen's binding with a
 * no-balance heading, a fund subtitle, an image and a deposit icon on the primary button, whose
 * clicks go to a ScreenClickRouter built for this fragment.
 */
package com.elverex.rogue.withdraw.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import mu.KLogging as CompanionBase
import app.ui.click.ScreenClickRouter
import com.elverex.mobile.R
import com.elverex.rogue.common.view.BaseErrorFragment
import com.google.android.material.button.MaterialButton

class WithdrawNoBalanceFragment : BaseErrorFragment() {
    override fun getScreenName(): String =
         "zero_balance_withdraw"
    override fun getAppName(): String =
        getString(R.string.withdraw)

    override fun isAccountDetailsFragment(): Boolean =
        true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base view setup runs before any binding field is written; its return value is
        // dropped and binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.heading = getString(R.string.withdraw_no_balance)
        binding.subtitle = getString(R.string.fund)
        binding.count = R.drawable.drawable_no_balance
        (binding.primaryButton as MaterialButton).setIcon(AppCompatResources.getDrawable(requireContext(), R.drawable.icon_deposit_24))
        binding.primaryButton.setOnClickListener(ScreenClickRouter(this))
        return binding.root
    }

    /**
     * The companion extends KLogging, giving the class a logger.
     */
    companion object : CompanionBase() {
        private const val defaultValue: Int = 0
    }
}
