/*
 * Gson reads a tx_type string into a constant through EnumByValueAdapter, which matches the string
 * against each constant's value. Because TxType and ActivityTextFormatter rely on ordinals, a
 * constant's position matters as much as its value. A new constant has to be placed at the same
 * position as in TxType.
 */
package com.elverex.rogue.transactions.data.remote.model

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import com.google.gson.annotations.JsonAdapter

/**
 * The tx_type of an activity. TxType lists the same constants in the same order (ActivityInfoMapper maps by ordinal),
 * the order ActivityTextFormatter's switch on TxType's ordinals follows.
 */
@JsonAdapter(EnumByValueAdapter::class)
enum class TransactionTypeDto(
    override val value: String,
) : HasValue {
    /**
     * ACH_DEPOSIT is ordinal 0; every constant's ordinal is its position counted from here.
     */
    ACH_DEPOSIT("ach_deposit"),
    ACH_RETURN("ach_return"),
    ACH_TRADE("ach_trade"),
    ACH_WITHDRAWAL("ach_withdrawal"),
    BONUS_PAYMENT("bonus_payment"),
    REFERRAL_BONUS("referral_bonus"),
    DEPOSIT("deposit"),
    INTEREST_PAYMENT("interest_payment"),
    LOAN_COLLATERAL("loan_collateral"),
    LOAN_COLLATERAL_RELEASE("loan_collateral_release"),
    LOAN_PRINCIPAL_PAYMENT("loan_principal_payment"),
    TRADE_DEPOSIT("trade_deposit"),
    BIA_CRYPTO_DEPOSIT("bia_crypto_deposit"),
    /**
     * UNKNOWN is ordinal 13, between BIA_CRYPTO_DEPOSIT and ACH_TRADE_RETURN rather than at the
     * end. Moving it would shift every later ordinal.
     */
    UNKNOWN(""),
    ACH_TRADE_RETURN("ach_trade_return"),
    TRADE_WITHDRAWAL("trade_withdrawal"),
    WITHDRAWAL("withdrawal"),
    WITHDRAWAL_FEE("withdrawal_fee"),
    WIRE_DEPOSIT("wire_deposit"),
    WIRE_WITHDRAWAL("wire_withdrawal"),
    CC_REFERRAL_BOOST("cc_referral_boost"),
    CC_TRADING_REBATE("cc_trading_rebate"),
    CC_REWARDS_REDEMPTION("cc_rewards_redemption"),
    CC_STABLECOIN_BOOST("cc_stablecoin_boost"),
    BIA_WITHDRAWAL("bia_withdrawal"),
    BIA_DEPOSIT("bia_deposit"),
    INITIAL_SWEEP("initial_sweep")
}
