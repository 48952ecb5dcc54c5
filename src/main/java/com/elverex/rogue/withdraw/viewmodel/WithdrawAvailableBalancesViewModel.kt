/*
 * Holds the state for the available-balances step of a withdrawal: mediators for crypto addresses,
 * payment settings, the dashboard, interest accounts and balances. This class feeds none of them,
 * so callers add the sources and read the results, some through @JvmField fields for Java callers.
 */
package com.elverex.rogue.withdraw.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.Dashboard
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.common.model.AccountBalancesResponse
import com.elverex.rogue.common.model.InterestAccount
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress
import app.withdraw.data.WithdrawAddressRepository

@HiltViewModel
class WithdrawAvailableBalancesViewModel @Inject constructor(var mystiqueRepository: MystiqueRepository,
                                        var withdrawRepository: WithdrawAddressRepository,
                                        application: Application
) : ElveRexAndroidViewModel(application) {
    /**
     * These are fixed strings kept on the view model. This class does not read them.
     */
    val transactionType = "withdrawal"
    val safeTag = "nvh_safe"
    @JvmField val cryptoAddresses = MediatorLiveData<Resource<List<WithdrawCryptoAddress>>>()
    @JvmField val paymentSettings = MediatorLiveData<Resource<RetrievePaymentSettingsResponse>>()
    val dashboard = MediatorLiveData<Resource<Dashboard>>()
    @JvmField val interestAccounts = MediatorLiveData<Resource<List<InterestAccount>>>()
    /**
     * balances and dashboard are also exposed as accountBalances and dashboardData. Those are the
     * same objects, so a value set through an alias is what observers of the original see.
     */
    val balances = MediatorLiveData<Resource<AccountBalancesResponse>>()

    // The names the Java observers (WithdrawBalancesObserver, WithdrawDashboardObserver) post these under.
    @JvmField val accountBalances = balances
    @JvmField val dashboardData = dashboard

    companion object {
        const val ZERO = 0
    }
}
