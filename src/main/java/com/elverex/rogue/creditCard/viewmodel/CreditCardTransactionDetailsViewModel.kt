/*
 * Presents one credit card transaction on a details screen. The screen sets transactionInput, and
 * four derived streams recompute from it: the amount text, the sign resource, the color resource
 * and an ordered list of labelled detail rows. Each derived stream is built with LiveData.map, so
 * its function runs only while that stream has an active observer, and it runs again on every new
 * transaction. The details mapping writes the transaction into the shared
 * TransactionResourcesHolder before reading it back, so the holder keeps the last transaction that
 * was mapped.
 */
package com.elverex.rogue.creditCard.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.model.CreditCardTransaction
import com.elverex.rogue.creditCard.model.CreditCardTransactionStatus
import creditcard.ui.TransactionResourcesHolder
import app.support2.formatNumberDefaults
import app.creditcard.api.CreditCardRepository
import app.ui.util.Formats

@HiltViewModel
class CreditCardTransactionDetailsViewModel @Inject constructor(
    deadpoolRepository: CreditCardRepository,
    private var detailsBuilder: TransactionResourcesHolder,
    application: Application
) : com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel(application) {

    /**
     * This is the single input for the screen, and nothing here fills it, so every derived stream
     * stays empty until a caller sets a transaction.
     */
    val transactionInput = MutableLiveData<CreditCardTransaction>()
    @JvmField
    val amount: LiveData<String> = transactionInput.map(AmountFormatter()::apply)
    @JvmField
    val indicatorSign: LiveData<Int> = transactionInput.map(SignResourceMapper()::apply)
    @JvmField
    val indicatorColor: LiveData<Int> = transactionInput.map(ColorResourceMapper()::apply)
    val details: LiveData<List<com.elverex.rogue.common.model.TransactionDetailItem>> =
        transactionInput.map { transaction ->
            detailsBuilder.transaction = transaction
            // Rows are added in display order (merchant, statement name, reward points, optional
            // redeemed rewards, date, status, optional dispute), which gives five to seven rows.
            mutableListOf<com.elverex.rogue.common.model.TransactionDetailItem>().apply {
                this.add(
                    com.elverex.rogue.common.model.TransactionDetailItem(
                        R.string.cc_transaction_details_merchant_label,
                        detailsBuilder.transaction.merchant.displayName
                    )
                )
                this.add(
                    com.elverex.rogue.common.model.TransactionDetailItem(
                        R.string.cc_transaction_details_merchant_statement_label,
                        detailsBuilder.transaction.merchant.cardAcceptorNameLocation
                    )
                )
                this.add(
                    com.elverex.rogue.common.model.TransactionDetailItem(
                        R.string.cc_transaction_details_rewards_points_label,
                        detailsBuilder.transaction.rewardPoints.toString()
                    )
                )
                // The redeemed rewards row appears only when both amount and currency are present;
                // if either is null, the row is left out rather than shown half empty.
                val (redeemedAmount, redeemedCurrency) = detailsBuilder.transaction.let {
                    it.redeemedAmount to it.redeemedCurrency
                }
                if (redeemedAmount != null && redeemedCurrency != null) {
                    this.add(
                        com.elverex.rogue.common.model.TransactionDetailItem(
                            R.string.cc_transaction_details_rewards_btc_label,
                            detailsBuilder.resources.formatString(
                                R.string.cc_transaction_details_crypto_rewards,
                                redeemedAmount.formatNumberDefaults(),
                                redeemedCurrency.code
                            )
                        )
                    )
                }
                this.add(
                    com.elverex.rogue.common.model.TransactionDetailItem(
                        R.string.cc_transaction_details_date_label,
                        Formats.createDateFormat().format(
                            detailsBuilder.transaction.transactedAt
                        )
                    )
                )
                this.add(
                    com.elverex.rogue.common.model.TransactionDetailItem(
                        R.string.cc_transaction_details_status_label,
                        detailsBuilder.resources.getString(
                            when (detailsBuilder.transaction.status) {
                                CreditCardTransactionStatus.PENDING -> R.string.cc_transaction_details_pending_status
                                CreditCardTransactionStatus.SETTLED -> R.string.cc_transaction_details_settled_status
                                CreditCardTransactionStatus.REVERSED -> R.string.cc_transaction_details_reversed_status
                                CreditCardTransactionStatus.UNKNOWN -> R.string.empty
                            }
                        )
                    )
                )
                // The dispute row is added only when a dispute exists, and its value is the
                // dispute id.
                if (detailsBuilder.transaction.dispute != null) {
                    this.add(
                        com.elverex.rogue.common.model.TransactionDetailItem(
                            R.string.cc_transaction_details_dispute_label,
                            detailsBuilder.transaction.dispute?.id
                        )
                    )
                }
            }
        }
}
