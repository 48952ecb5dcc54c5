/*
 * Loads the signed-in customer's profile, MFA details and payment settings, and applies
 * interest-preference updates, exposing each result as read-only LiveData for the UI. Each public
 * load or update method gets a LiveData from a repository and registers it as a source of a
 * private mediator. A companion handler then turns every emitted Resource into a success, auth,
 * generic-error or network-error state. The display strings for name, phone, date of birth,
 * referral code and address are mapped from `customer`, so they recompute on every customer value
 * and are null while no customer data is present. After a successful profile load,
 * `setTradeOnlyAssets` copies the customer's currency lists into static fields of
 * `TradeCurrencySelector`.
 */
package com.elverex.rogue.common.data.viewbinding

import android.app.Application
import android.content.SharedPreferences
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MediatorLiveData as s_2
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.isResponseResourceAuthError
import com.elverex.rogue.common.api.cerebro.MFADetails
import com.elverex.rogue.common.api.mystique.model.CurrencyActions
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.api.mystique.model.RetrieveCustomerResponse
import com.elverex.rogue.common.data.CerebroRepository
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import app.trade.TradeCurrencySelector
import unnamed.CountryUtils

@HiltViewModel
class CustomerViewModel @Inject constructor(
    var mystiqueRepository: MystiqueRepository,
    var cerebroRepository: CerebroRepository,
    var userEncryptedSharedPreferences: SharedPreferences,
    application: Application,
) :

    ElveRexAndroidViewModel(application) {
    /**
     * The handlers and mappers here take the view model as an explicit parameter, so they can
     * reach its private mediators and helpers without capturing it.
     */
    companion object {
        /**
         * Replaces the repository's own message in every generic error these handlers emit, so the
         * UI only ever sees this fixed text.
         */
        const val ONBOARDING_UPDATE_DEFAULT_ERROR = "Something went wrong updating the customer."
        /**
         * Joins the first and last name with one space, for example "Ana" and "Li" give "Ana Li".
         * Returns null when the resource carries no customer.
         */
        private fun mapName(resource: Resource<Customer>): String? {
            val customer = resource.data
            return if (customer != null) {
                customer.firstName + " " + customer.lastName
            } else {
                null
            }
        }

        /**
         * Returns null with no customer and "" with no phone number. Otherwise it formats the
         * number with the region that `CountryUtils` finds for it, or with the default locale's
         * country.
         */
        private fun mapPhone(application: Application, resource: Resource<Customer>): String? {
            val customer = resource.data ?: return null

            // Find the country code and phone number
            val countryCode =
                CountryUtils.getPhoneRegion(application.applicationContext, customer.phone)
            // The region code is only checked for presence; it decides whether the looked-up
            // country code is used.
            val regionCode = CountryUtils.getCountryPrefix(application.applicationContext, countryCode)
            val phoneNumber = customer.phone

            return if (phoneNumber == null) {
                ""
            } else if (countryCode != null && regionCode != null) {
                // `PhoneNumberUtils.formatNumber` returns null when it cannot format the number,
                // and that null is passed on here. The fallback branch below maps it to "".
                PhoneNumberUtils.formatNumber(phoneNumber, countryCode)
            } else {
                // Fall back to the default locale's country
                val countryCode = Locale.getDefault().country
                val number = PhoneNumberUtils.formatNumber(phoneNumber, countryCode)
                number ?: ""
            }
        }

        /**
         * Builds three lines: street, "city, province-postal" and country code. For example, "1
         * Main St" with an empty second line, city "Oslo", an empty state, postal "0150" and
         * country "NO" gives "1 Main St\nOslo, 0150\nNO".
         */
        private fun mapAddress(model: CustomerViewModel, resource: Resource<Customer>): String? {
            val customer = resource.data
            if (customer != null) {
                return model.getCustomerAddress(customer) + "\n" + customer.city + ", " + model.getCustomerProvinceAndPostal(
                    customer) + "\n" + customer.countryCode
            }
            return null
        }

        /**
         * Returns null when there is no customer and "" when the customer has no referral code, so
         * observers can tell "not loaded" from "no code".
         */
        private fun mapReferralCode(resource: Resource<Customer>): String? {
            val customer = resource.data
            return if (customer == null) {
                null
            } else {
                customer.referredByCode.let {
                    if (it.isNullOrEmpty()) {
                        ""
                    } else {
                        it
                    }
                }
            }
        }

        /**
         * Parses a dob stored as yyyy-MM-dd and re-renders it in the default locale's medium date
         * style, for example "1990-04-05" becomes "Apr 5, 1990" in a US locale. A dob that does
         * not match the pattern makes `parse` throw `ParseException`.
         */
        private fun mapDob(resource: Resource<Customer>): String? {
            val customer = resource.data
            var formattedDob: String? = null
            if (customer != null) {
                customer.dob?.let {
                    val sdf =
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val date = sdf.parse(it)
                    val df: DateFormat =
                        DateFormat.getDateInstance()
                    formattedDob = df.format(date)
                }
            }
            return formattedDob
        }

        private fun onMfaLoaded(
            model: CustomerViewModel,
            resource: Resource<List<MFADetails>>,
        ) {
            // The auth check sits before the `Resource.Error` branch, so a response it matches is
            // reported as `Auth` and not as the generic error. Any resource matching no branch
            // leaves the LiveData unchanged.
            when {
                resource is Resource.Success -> {
                    model._customerMFA.setValue(resource)
                }
                isResponseResourceAuthError(resource) -> {
                    model._customer.setValue(Resource.Auth(resource.message))
                }
                resource is Resource.Error -> {
                    model._customerMFA.setValue(Resource.Error(ONBOARDING_UPDATE_DEFAULT_ERROR))
                }
                resource is Resource.NetworkConnectionError -> {
                    model._customerMFA.setValue(resource)
                }
            }
        }

        private fun onCustomerProfileLoaded(
            model: CustomerViewModel,
            resource: Resource<Customer>,
        ) {
            when {
                resource is Resource.Success -> {
                    model._customer.setValue(resource)
                    // This must run after `setValue`, because `setTradeOnlyAssets` reads the
                    // currency lists from `_customer.value`.
                    model.setTradeOnlyAssets()
                }
                isResponseResourceAuthError(resource) -> {
                    model._customer.setValue(Resource.Auth(resource.message))
                }
                resource is Resource.Error -> {
                    model._customer.setValue(Resource.Error(ONBOARDING_UPDATE_DEFAULT_ERROR))
                }
                resource is Resource.NetworkConnectionError -> {
                    model._customer.setValue(resource)
                }
            }
        }

        /**
         * On success, the returned customer replaces the stored one, so every mapped display field
         * refreshes, and `_updatedCustomer` signals true. There is no branch for
         * `NetworkConnectionError`, so that result leaves both LiveData unchanged.
         */
        private fun onInterestPrefsUpdated(
            model: CustomerViewModel,
            resource: Resource<Customer>,
        ) {
            when {
                resource is Resource.Success -> {
                    model._customer.setValue(resource)
                    model._updatedCustomer.setValue(Resource.Success(true))
                }
                isResponseResourceAuthError(resource) -> {
                    model._customer.setValue(Resource.Auth(resource.message))
                }
                resource is Resource.Error -> {
                    model._customer.setValue(Resource.Error(ONBOARDING_UPDATE_DEFAULT_ERROR))
                    model._updatedCustomer.setValue(Resource.Error(ONBOARDING_UPDATE_DEFAULT_ERROR))
                }
            }
        }

        private fun onPaymentSettingsLoaded(
            model: CustomerViewModel,
            resource: Resource<RetrievePaymentSettingsResponse>,
        ) {
            model._paymentSettings.setValue(resource)
        }
    }

    /**
     * Written only by the companion handlers, and exposed read-only through `customer`.
     */
    private val _customer = s_2<Resource<Customer>>()
    val customer: LiveData<Resource<Customer>>
        get() {
            return _customer
        }

    /**
     * Each `map` result observes `customer`, so it is recomputed for every new customer value,
     * error states included.
     */
    val customerName = customer.map {
        mapName(it)
    }

    val customerPhone = customer.map {
        mapPhone(application, it)
    }

    val customerDob = customer.map {
        mapDob(it)
    }

    val customerReferralCode = customer.map {
        mapReferralCode(it)
    }

    val customerAddress = customer.map {
        // Passes the view model itself so that `mapAddress` can call the private address helpers.
        mapAddress(this, it)
    }

    private val _customerMFA = s_2<Resource<List<MFADetails>>>()
    val customerMFA: LiveData<Resource<List<MFADetails>>>
        get() {
            return _customerMFA
        }

    private val _updatedCustomer = s_2<Resource<Boolean>>()
    val updatedCustomer: LiveData<Resource<Boolean>>
        get() {
            return _updatedCustomer
        }

    private val _paymentSettings =
        s_2<Resource<RetrievePaymentSettingsResponse>>()
    val paymentSettings: LiveData<Resource<RetrievePaymentSettingsResponse>>
        get() {
            return _paymentSettings
        }

    /**
     * Each call registers another repository LiveData as a source. A mediator only observes its
     * sources while it has active observers, so `onCustomerProfileLoaded` runs only while
     * something observes `customer` or one of the fields mapped from it.
     */
    fun loadCustomerProfile() {
        val data = mystiqueRepository.loadCustomerProfile()
        val observer: Observer<Resource<Customer>> = Observer {
            onCustomerProfileLoaded(this, it)
        }
        _customer.addSource(data, observer)
    }

    fun loadCustomerMFA() {
        val data: LiveData<Resource<List<MFADetails>>> = cerebroRepository.loadMFA()
        val observer: Observer<Resource<List<MFADetails>>> = Observer { onMfaLoaded(this, it) }
        _customerMFA.addSource(data, observer)
    }

    /**
     * The update result feeds `_customer` as well as `_updatedCustomer`, so the profile fields
     * show the updated customer without a reload.
     */
    fun updateInterestPrefs(customerRequest: RetrieveCustomerResponse) {
        val data = mystiqueRepository.updateInterestPrefs(customerRequest)
        val observer: Observer<Resource<Customer>> = Observer {
            onInterestPrefsUpdated(this, it)
        }
        _customer.addSource(data, observer)
    }

    fun loadPaymentSettings() {
        val data = mystiqueRepository.loadPaymentSettings()
        val observer: Observer<Resource<RetrievePaymentSettingsResponse>> = Observer {
            onPaymentSettingsLoaded(this, it)
        }
        _paymentSettings.addSource(data, observer)
    }

    /**
     * Splits the customer's trade currencies into those that are neither deposit nor withdraw
     * currencies, and stores them together with the deposit and withdraw lists.
     */
    fun setTradeOnlyAssets() {
        // A null customer or null `currencyActions` makes all three lists empty. For example,
        // trade [A, B, C] with deposit [A] and withdraw [B] leaves only [C] as trade-only.
        val customerActions: CurrencyActions? = _customer.value?.data?.currencyActions
        val tradeCurrencies = customerActions?.trade ?: emptyList()
        val externalDepositCurrencies = customerActions?.deposit ?: emptyList()
        val externalWithdrawCurrencies = customerActions?.withdraw ?: emptyList()
        val withdrawAndDepositCurrencies = externalWithdrawCurrencies + externalDepositCurrencies
        val notExternalCurrencies = mutableListOf<CurrencyEnum>()
        for (tradeCurrency in tradeCurrencies) {
            if (!withdrawAndDepositCurrencies.contains(tradeCurrency)) {
                // this is a trade-only currency
                notExternalCurrencies.add(tradeCurrency)
            }
        }
        // Trade-only currencies
        TradeCurrencySelector.externalTransferExcludedCurrencies = notExternalCurrencies
        // Deposit currencies
        TradeCurrencySelector.restrictedCurrencies = externalDepositCurrencies
        // Withdraw currencies
        TradeCurrencySelector.excludedCurrencies = externalWithdrawCurrencies
    }

    private fun getCustomerAddress(customer: Customer) = when {
        customer.addressLine2 == null || customer.addressLine2 == "" ->
            customer.addressLine1?.toString() ?: ""
        customer.addressLine1 != null ->
            customer.addressLine1 + "\n" + customer.addressLine2
        else -> ""
    }

    /**
     * If the state is null or empty, returns only the postal code. Otherwise it returns "state,
     * postal", for example "ON, K1A 0B1".
     */
    private fun getCustomerProvinceAndPostal(customer: Customer) = when {
        customer.state == null || customer.state == "" ->
            customer.postalCode.toString()
        else -> customer.state + ", " + customer.postalCode
    }
}
