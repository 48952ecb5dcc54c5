/*
 * Holds the settings list state and decides which optional rows appear in it. Payment availability
 * from the repository, with null replaced by a default PaymentAvailability, is combined with the
 * account type. The fragment observes that pair forever through availabilityObserver, and its
 * values reach onDispatched, which adds or removes the bank accounts row. addCreditCardItem
 * inserts a credit card row when a feature flag and the application status allow it.
 */
package com.elverex.rogue.settings.view

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.auth.AuthSession
import activation.domain.RepositoryCallAdapter
import payments.PaymentApi
import com.elverex.mobile.R
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.common.model.PaymentAvailability
import com.elverex.rogue.core.ff.FeatureFlags
import com.elverex.rogue.core.ff.Flags
import com.elverex.rogue.creditCard.model.ApplicationStatusEnum
import com.elverex.rogue.creditCard.payments.data.CreditCardDetails
import com.elverex.rogue.settings.model.SettingsListItem
import com.elverex.rogue.wallet.domain.model.ClientAccountType
import app.creditcard.api.CreditCardRepository
import listing.InterestAccountListBuilder
import app.observers.ViewObserver
import payment.availability.PaymentAvailabilityRepository
import unnamed.combineLatest
import app.state.DispatchingObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import wallet.usecase.AccountTypeUseCase
import app.variants.KycError

@HiltViewModel
class SettingsViewModel @Inject constructor(
    deadpoolRepository: CreditCardRepository,
    mystiqueRepository: MystiqueRepository,
    authenticatorRepository: AuthSession,
    userEncryptedSharedPreferences: SharedPreferences,
    dataManagerImpl: PaymentAvailabilityRepository,
    getAccountTypeUseCase: AccountTypeUseCase,
    application: Application,
    paymentApi: PaymentApi
) : ElveRexAndroidViewModel(
    application
), DispatchingObserver.Target {
    @JvmField
    var deadpoolRepository: CreditCardRepository = deadpoolRepository
    @JvmField
    var mystiqueRepository: MystiqueRepository = mystiqueRepository
    @JvmField
    var authenticatorRepository: AuthSession = authenticatorRepository
    @JvmField
    var encryptedPreferences: SharedPreferences = userEncryptedSharedPreferences
    @JvmField
    var dataManager: PaymentAvailabilityRepository = dataManagerImpl
    val getAccountTypeUseCase = getAccountTypeUseCase
    @JvmField
    /** The card details (RepositoryCallAdapter kind 1 over the card's PaymentApi). */
    val cardDetailsUseCase = RepositoryCallAdapter(paymentApi)
    @JvmField
    val emptyBalanceFlag = MutableLiveData(false)
    @JvmField
    val accountType = MutableLiveData<ClientAccountType>()
    @JvmField
    val profileState = MutableLiveData<KycError>()
    @JvmField
    val creditCardDetailsSource = MutableLiveData<CreditCardDetails>()
    /**
     * Same LiveData instance as creditCardDetailsSource, so a value set through either name
     * reaches the fragment's card observer.
     */
    @JvmField
    val creditCardDetails = creditCardDetailsSource
    @JvmField
    val listBuilder = InterestAccountListBuilder(1)

    /**
     * Null availability becomes PaymentAvailability(), so onDispatched always unpacks a non-null
     * availability, while the type may still be null.
     */
    val availabilityAndAccountType =
        dataManager.getAvailability().switchMap {
            MutableLiveData(it ?: PaymentAvailability())
        }.combineLatest(accountType) { availability, type -> Pair(availability, type) }
    val availabilityObserver = ViewObserver(this)
    @JvmField
    val settingsItems = MutableLiveData<List<SettingsListItem>>()

    override fun onCleared() {
        super.onCleared()
        // Needed because the fragment registers this observer with observeForever, and no
        // lifecycle owner will remove it.
        availabilityAndAccountType.removeObserver(availabilityObserver)
    }

    /**
     * Payment availability with the account type (availabilityAndAccountType): bank accounts serve
     * ACH and wire transfers, so their item shows only while one of them is available.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onDispatched(value: Any?) {
        val (availability, type) = value as Pair<PaymentAvailability, ClientAccountType?>
        // Nothing changes until the list has been set and an account type is known.
        val items = settingsItems.value ?: return
        if (type == null) return
        val bankAccounts = listBuilder.getBankAccountsItem()
        val shown = availability.achEnabled || availability.wireEnabled
        if (shown && bankAccounts !in items) {
            // Inserts before the last row, so with four rows [a, b, c, d] the list becomes [a, b,
            // c, bank, d]. Assigning a new list lets observers see the change.
            settingsItems.value = items.toMutableList().apply { add(items.size - 1, bankAccounts) }
        } else if (!shown && bankAccounts in items) {
            // Removes the row when neither ACH nor wire is enabled; when the row's presence
            // already matches availability, nothing is assigned.
            settingsItems.value = items - bankAccounts
        }
    }

    fun hasCreditCardAccount(): Boolean {
        val status = deadpoolRepository.applicationStatus
        // True only for these two statuses; any other status, or null, counts as no credit card
        // account.
        return (status == ApplicationStatusEnum.PRODUCT_ACCEPTED
                || status == ApplicationStatusEnum.ACCOUNT_CREATED)
    }


    companion object {
        const val defaultIndex = 0


        @JvmStatic
        fun SettingsViewModel.addCreditCardItem(alwaysDeposit: Boolean) {
            val featureEnabled = FeatureFlags.isFeatureEnabled(Flags.CREDIT_CARD_SETTINGS)
            val hasAccount = hasCreditCardAccount()
            // Both the CREDIT_CARD_SETTINGS flag and an accepted or created card account are
            // required.
            if (featureEnabled && hasAccount) {
                // The row goes at index 2, or 3 when alwaysDeposit is true; with five rows and
                // alwaysDeposit set, it becomes the fourth of six.
                val selection = if (alwaysDeposit) 2 + 1 else 2
                // A null list leaves settingsItems untouched; otherwise a copy is edited and
                // assigned back as a read-only list.
                this.settingsItems.value?.toMutableList()?.apply {
                    add(
                        selection, SettingsListItem(
                            title = R.string.manage_credit_card, R.string.manage_credit_card_subtext
                        )
                    )
                    settingsItems.value = this.toList()
                }
            }
        }


    }
}
