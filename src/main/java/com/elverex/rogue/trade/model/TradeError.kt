/*
 * Enumerates trade failure codes, each tied to the string resource of its user-facing message.
 * Gson deserializes the enum through EnumByValueAdapter. Several codes share a message, so the
 * resource alone cannot tell which code occurred.
 */
package com.elverex.rogue.trade.model

import com.elverex.mobile.R
import com.elverex.rogue.common.api.EnumByValueAdapter

import com.google.gson.annotations.JsonAdapter as b_2

/**
 * b_2 is the aliased Gson JsonAdapter import, so this annotation is what applies
 * EnumByValueAdapter.
 */
@b_2(EnumByValueAdapter::class)
enum class TradeError(
    val errorMessage: Int
) {
    UNDERWRITING_FAILED(R.string.trade_underwriting_error),
    CURRENCY_DISABLED(R.string.trade_currency_disabled_error),
    INVALID_REFERENCE_ID(R.string.trade_invalid_reference_id_error),

    ACH_BUYS_DISABLED_FOR_USER(R.string.trade_ach_buys_disabled_for_user_error),
    FAILED_TO_CREATE_PREREQUISITE_RECORDS(R.string.trade_failed_to_create_prerequisite_records_error),
    ACH_TRANSACTION_FAILED(R.string.trade_ach_transaction_failed_error),
    TICKER_TOO_OLD(R.string.trade_ticker_too_old_error),
    INVALID_TRADING_PAIR(R.string.trade_invalid_trading_pair_error),
    NSF_IN_EXTERNAL_ACCOUNT(R.string.trade_nsf_in_external_account_error),
    ACH_DISABLED(R.string.trade_ach_disabled_error),
    ACCOUNT_NOT_VERIFIED(R.string.trade_account_not_verified_error),
    ITEM_NOT_LINKED(R.string.trade_item_not_linked_error),
    EXTERNAL_ACCOUNT_NOT_FOUND(R.string.trade_external_account_not_found_error),
    MINIMUM_AMOUNT(R.string.trade_minimum_amount_error),
    AMOUNT_PRECISION(R.string.trade_amount_precision_error),
    INTERNAL(R.string.trade_internal_error),

    /**
     * In this group the message names differ from the codes: NOT_ELIGIBLE shows the ACH funding
     * error and CONFIG_ERROR shows the trading-disabled error.
     */
    NOT_ELIGIBLE(R.string.trade_ach_funding_error),
    CONFIG_ERROR(R.string.trade_trading_disabled_error),
    PRICE_THRESHOLD_EXCEEDED(R.string.trade_unable_to_execute_error),
    LIMITS_ERROR(R.string.trade_unable_to_execute_error),
    DEPOSIT_REQUEST_LIMIT_EXCEEDED(R.string.trade_ach_limit_error),

    /**
     * TRADE_BELOW_MINIMUM and NOT_ENOUGH_BALANCE map to the low-sell and high-sell messages.
     */
    TRADE_BELOW_MINIMUM(R.string.trade_low_sell_error),
    NOT_ENOUGH_BALANCE(R.string.trade_high_sell_error),

    TRADE_EXCEEDED_VALUE_LIMIT(R.string.trade_value_limit_error),
    /**
     * Shares trade_ach_limit_error with DEPOSIT_REQUEST_LIMIT_EXCEEDED.
     */
    TRADE_EXCEEDED_NUMBER_LIMIT(R.string.trade_ach_limit_error),
    BIA_PRECONDITION_FAILED(R.string.trade_bia_precondition_failed_error),
    SINGLE_TRADE_ABOVE_LIMIT(R.string.trade_single_trade_above_limit_error),
    /**
     * Shows the same unable-to-execute message as PRICE_THRESHOLD_EXCEEDED and LIMITS_ERROR.
     */
    UNKNOWN(R.string.trade_unable_to_execute_error);
}
