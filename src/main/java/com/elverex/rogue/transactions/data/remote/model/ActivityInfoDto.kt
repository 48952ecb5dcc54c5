/*
 * Holds one account activity record as it arrives from the remote service, deserialized
 * reflectively by Gson. It covers account transfers, wires, trades and crypto movements in one
 * flat shape, so only the fields that apply to a given activity are filled. Amounts, fees and
 * rates stay as strings and timestamps are unparsed strings, leaving conversion to the code that
 * reads them. The SerializedName alias c_2 maps JSON keys such as "currency_code" and "status"
 * onto properties with different names.
 */
package com.elverex.rogue.transactions.data.remote.model

import androidx.annotation.Keep
import com.elverex.rogue.common.model.CurrencyEnum
import com.google.gson.annotations.SerializedName as c_2

/**
 * Keep stops shrinking from renaming or removing these properties, which Gson finds by reflection.
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so keys missing from the JSON keep the defaults shown here, such as UNKNOWN enums and empty ids.
 */
@Keep
data class ActivityInfoDto(
    val accountId: String? = "",
    val accountNumber: String? = null,
    val achDepositId: String? = null,
    val action: String? = null,
    val activityType: ActivityTypeDto? = ActivityTypeDto.UNKNOWN,
    val amount: String? = null,
    val bankAccount: String? = null,
    val externalAccountMask: String? = null,
    val category: String? = null,
    val comment: String? = null,
    val confirmations: Int = 0,
    val confirmed: Boolean? = null,
    val confirmedAt: String? = null,
    @c_2("currency_code")
    val currency: CurrencyEnum? = null,
    val expectedDeliveryDate: String? = null,
    val expectedDeliveryTime: String? = null,
    val description: String? = null,
    val endAt: String = "",
    val fee: String? = null,
    val feeWaived: Boolean? = null,
    val iban: String? = null,
    val id: String = "",
    val insertedAt: String? = null,
    val requestedDate: String? = null,
    val loanId: String? = null,
    val rate: String? = null,
    val reason: String? = null,
    val returnCode: String? = null,
    val returnId: String? = null,
    val routingNumber: String? = null,
    val sourceAmount: String? = null,
    val sourceCurrencyCode: CurrencyEnum? = null,
    val startAt: String = "",
    @c_2("status")
    val transactionStatus: TransactionStatusDto = TransactionStatusDto.UNKNOWN,
    val swift: String? = null,
    val targetAmount: String? = null,
    val targetCurrencyCode: CurrencyEnum? = null,
    val tradeId: String? = null,
    val txHash: String? = null,
    val txType: TransactionTypeDto = TransactionTypeDto.UNKNOWN,
    val type: TypeDto = TypeDto.UNKNOWN,
    @c_2("wallet_addr_dst")
    val cryptoAddrDst: String? = null,
    @c_2("wallet_addr_src")
    val cryptoAddrSrc: String? = null,
    val wireAccountNumber: String? = null,
    val wireEffectiveDate: String? = null,
    val wireFedId: String? = null,
    val wireIban: String? = null,
    val wireId: String? = null,
    val wireReferenceNumber: String? = null,
    val wireRoutingNumber: String? = null,
    val wireSwift: String? = null,
    val wireWithdrawalType: String? = null
)
