package com.elverex.rogue.settings.view

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.auth.AuthSession
import activation.domain.RepositoryCallAdapter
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
import wallet.usecase.AccountTypeUseCase
import app.variants.KycError

/**
 * Holds the settings list and the state the settings screen observes.
 */
class SettingsViewModel(
    deadpoolRepository: CreditCardRepository,
    mystiqueRepository: MystiqueRepository,
    authenticatorRepository: AuthSession,
    userEncryptedSharedPreferences: SharedPreferences,
    dataManagerImpl: PaymentAvailabilityRepository,
    getAccountTypeUseCase: AccountTypeUseCase,
    application: Application,
    getCardDetails : RepositoryCallAdapter
) : ElveRexAndroidViewModel(
    application
) {
    var deadpoolRepository: CreditCardRepository = deadpoolRepository
    var mystiqueRepository: MystiqueRepository = mystiqueRepository
    var authenticatorRepository: AuthSession = authenticatorRepository
    /**
     * A var because SettingsFragment replaces it in onCreateView after construction.
     */
    var encryptedPreferences: SharedPreferences = userEncryptedSharedPreferences
    var dataManager: PaymentAvailabilityRepository = dataManagerImpl
    val getAccountTypeUseCase = getAccountTypeUseCase
    val cardDetailsUseCase = getCardDetails
    val emptyBalanceFlag = MutableLiveData(false)
    val accountType = MutableLiveData<ClientAccountType>()
    val profileState = MutableLiveData<KycError>()
    private val creditCardDetailsSource = MutableLiveData<CreditCardDetails>()
    val creditCardDetails = creditCardDetailsSource
    val listBuilder = InterestAccountListBuilder(1)

    /**
     * A null availability becomes a default PaymentAvailability(), so the first element of each
     * pair is never null.
     */
    val availabilityAndAccountType =
        dataManager.getAvailability().switchMap {
            MutableLiveData(it ?: PaymentAvailability())
        }.combineLatest(accountType) { availability, type -> Pair(availability, type) }
    val availabilityObserver = ViewObserver(this)
    val settingsItems = MutableLiveData<List<SettingsListItem>>()

    override fun onCleared() {
        super.onCleared()
        // Removes the forever observer SettingsFragment registers, so it does not outlive this
        // view model.
        availabilityAndAccountType.removeObserver(availabilityObserver)
    }

    /**
     * Only PRODUCT_ACCEPTED and ACCOUNT_CREATED count; any other status, including null, gives
     * false.
     */
    fun hasCreditCardAccount(): Boolean {
        val status = deadpoolRepository.applicationStatus
        return (status == ApplicationStatusEnum.PRODUCT_ACCEPTED
                || status == ApplicationStatusEnum.ACCOUNT_CREATED)
    }


    companion object {
        const val defaultIndex = 0


        @JvmStatic
        fun SettingsViewModel.addCreditCardItem(alwaysDeposit: Boolean) {
            val featureEnabled = FeatureFlags.isFeatureEnabled(Flags.CREDIT_CARD_SETTINGS)
            val hasAccount = hasCreditCardAccount()
            // The row is added only when the feature flag is on and an account exists.
            if (featureEnabled && hasAccount) {
                // Insert index is 2, or 3 when alwaysDeposit is true. For example, with 5 rows and
                // alwaysDeposit true, the row lands at index 3 and the list grows to 6.
                val selection = if (alwaysDeposit) 2 + 1 else 2
                // If the list is null, nothing is added. It must already hold at least `selection`
                // rows, or add throws IndexOutOfBoundsException.
                this.settingsItems.value?.toMutableList()?.apply {
                    add(
                        selection, SettingsListItem(
                            title = R.string.manage_credit_card, R.string.manage_credit_card_subtext
                        )
                    )
                    // Assigns a new list rather than mutating the old one, so observers receive
                    // the update.
                    settingsItems.value = this.toList()
                }
            }
        }


    }
}
