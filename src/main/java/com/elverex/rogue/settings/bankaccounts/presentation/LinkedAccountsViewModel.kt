package com.elverex.rogue.settings.bankaccounts.presentation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.PlaidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The bank accounts linked through the bank-link SDK (settings, bank accounts): every linked,
 * pending or unlinked account, grouped under status headers (PlaidViewModel's defaults), with
 * link, relink and remove.
 */
@HiltViewModel
class LinkedAccountsViewModel @Inject constructor(
    override var mystiqueRepository: MystiqueRepository,
    application: Application
) : PlaidViewModel(application) {

    /** A bank-account result as LinkedAccountsResultHandler maps it (success data, or the error's name). */
    @JvmField
    val bankAccountData = MutableLiveData<Resource<Any?>>()

    /** Loads the accounts again (after a link). */
    fun refresh() = loadBankAccounts()
}
