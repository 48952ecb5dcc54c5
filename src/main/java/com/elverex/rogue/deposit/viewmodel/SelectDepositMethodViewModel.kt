/*
 * Builds the list of deposit options for the user by joining payment availability from
 * PaymentAvailabilityRepository with the settings result that callers post into paymentSettings.
 * When the combining lambda runs, a successful settings result is turned into ACH, wire and crypto
 * entries. Network and auth failures are passed on as new Resource objects. The active flag is
 * read at that moment, so changing it only takes effect on the next recomputation.
 */
package com.elverex.rogue.deposit.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import payment.availability.PaymentAvailabilityRepository
import unnamed.combineWith
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.common.model.PaymentAvailability
import com.elverex.rogue.deposit.model.DepositMethod
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse
import deposit.viewmodel.observers.DepositLimitErrorMessage
import app.support2.formatLocalCurrency
import androidx.lifecycle.MediatorLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import mu.KLogging
import java.math.BigDecimal

@HiltViewModel
class SelectDepositMethodViewModel @Inject constructor(
    private val mystiqueRepository: MystiqueRepository,
    private val dataManager: PaymentAvailabilityRepository,
    application: Application
) : ElveRexAndroidViewModel(application) {
    /**
     * Filled from outside this class. depositMethods reads it as its second input, and only a
     * Resource.Success here produces a real method list.
     */
    val paymentSettings = MediatorLiveData<Resource<RetrievePaymentSettingsResponse>>()
    /**
     * When false, ACH and wire are left out, so a successful list holds only the crypto entry.
     */
    var active = true
    val repository: MystiqueRepository get() = mystiqueRepository


    val depositMethods: LiveData<Resource<List<DepositMethod>>> =
            dataManager.getAvailability().combineWith(paymentSettings) { paymentAvailability, depositMethods ->
                if (depositMethods is Resource.Success) {
                    val availableMethods = arrayListOf<DepositMethod>()
                    val methods = depositMethods.data
                    (paymentAvailability ?: PaymentAvailability()).let { a ->
                        // A failure while reading the ACH limits only drops the ACH option; it is logged
                        // and the remaining methods are still offered.
                        try {
                            if (a.achEnabled && active) {
                                // The minimum is the leftLimit of the first limit typed "value".
                                // If no such limit exists, first throws, and the catch below
                                // handles it. A missing achDeposit or a null leftLimit gives zero.
                                val usdMinimumDeposit = methods?.achDeposit
                                        ?.limits
                                        ?.first { it.type == "value" }
                                        ?.leftLimit
                                        ?.let { BigDecimal(it) }
                                        ?: BigDecimal.ZERO

                                // The maximum is the totalLimit of that same "value" limit. It
                                // also defaults to zero.
                                val usdMaximumDeposit = methods?.achDeposit
                                        ?.limits
                                        ?.first { it.type == "value" }
                                        ?.totalLimit
                                        ?.let { BigDecimal(it) }
                                        ?: BigDecimal.ZERO

                                // The number of deposits still allowed comes from the first limit
                                // typed "number".
                                val maximumDepositsLeft = methods?.achDeposit
                                        ?.limits
                                        ?.first { it.type == "number" }
                                        ?.leftLimit
                                        ?.toInt() ?: 0

                                // For example, min 20, max 500 and 2 deposits left gives
                                // ach_description. Min 20 with max 20 gives
                                // ach_description_maximum, and so does a missing achDeposit, where
                                // both values default to zero. Min 10 with max 500 falls through
                                // to the not-available text.
                                val descriptionResource = when {
                                    usdMaximumDeposit == usdMinimumDeposit -> {
                                        R.string.ach_description_maximum
                                    }

                                    usdMinimumDeposit >= BigDecimal(20)
                                            && usdMinimumDeposit < usdMaximumDeposit
                                            && maximumDepositsLeft > 0 -> {
                                        R.string.ach_description
                                    }

                                    else -> {
                                        R.string.ach_description_deposit_not_available
                                    }
                                }

                                // The ACH entry is still listed when deposits are unavailable, and
                                // only its description changes. Both amounts are formatted by
                                // passing 0 to formatLocalCurrency.
                                availableMethods.add(
                                    DepositMethod(
                                        R.string.ach_title,
                                        descriptionResource,
                                        usdMinimumDeposit.formatLocalCurrency(0),
                                        usdMaximumDeposit.formatLocalCurrency(0)
                                    )
                                )
                            }
                        } catch (e: Throwable) {
                            // The raw limits go into the log entry to show what could not be read.
                            // ACH is then skipped, while the wire and crypto steps still run.
                            val depositLimits = methods?.achDeposit?.limits?.toString() ?: ""
                            logger.error(DepositLimitErrorMessage(e, "SelectDepositMethodViewModel", depositLimits))
                        }

                        if (a.wireEnabled && active) {
                            availableMethods.add(
                                DepositMethod(
                                    R.string.wire_title,
                                    R.string.wire_description
                                )
                            )
                        }

                        // Crypto is added on every successful settings result, whatever the
                        // availability flags or active say.
                        availableMethods.add(
                            DepositMethod(
                                R.string.crypto_address_title,
                                R.string.crypto_address_description
                            )
                        )

                        Resource.Success(availableMethods)
                    }
                } else if (depositMethods is Resource.NetworkConnectionError) {
                    Resource.NetworkConnectionError()
                } else if (depositMethods is Resource.Auth) {
                    Resource.Auth()
                } else {
                    // Any other settings state produces an empty success list instead of an error.
                    Resource.Success(listOf())
                }
            }

    /**
     * Supplies the logger used in the catch above.
     */
    companion object : KLogging()
}
