/*
 * Configures the Plaid-based bank picker for withdrawals. It keeps the chosen currency and method
 * type, offers only bank accounts whose status is LINKED, and turns the header off.
 */
package com.elverex.rogue.withdraw.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import android.app.Application
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.PlaidViewModel
import com.elverex.rogue.common.model.BankAccountItem
import com.elverex.rogue.common.model.BankAccountStatus
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.withdraw.model.WithdrawMethodType

@HiltViewModel
class SelectBankWithdrawViewModel @Inject constructor(
    override var mystiqueRepository: MystiqueRepository,
    application: Application
) : PlaidViewModel(application) {
    /**
     * Both are nullable and stay unset until a caller assigns them. Nothing in this class reads
     * them.
     */
    var withdrawCurrency: CurrencyEnum? = null
    var withdrawMethodType: WithdrawMethodType? = null

    override fun isAccountAllowed(account: BankAccountItem.BankAccount): Boolean {
        return account.status == BankAccountStatus.LINKED
    }

    override fun isHeaderShown(): Boolean {
        return false
    }
}
