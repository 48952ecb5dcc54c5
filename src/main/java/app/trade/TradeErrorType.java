/*
 * Maps each trade error type to the string resource of its user-facing message, and several types
 * share one resource. Gson reads and writes the type through EnumByValueAdapter.
 */
package app.trade;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.EnumByValueAdapter;

import com.google.gson.annotations.JsonAdapter;

/**
 * Trade error types, each mapped to the message shown for it.
 */
@JsonAdapter(EnumByValueAdapter.class)
public enum TradeErrorType {

  NOT_ELIGIBLE(R.string.trade_ach_funding_error),
  CONFIG_ERROR(R.string.trade_trading_disabled_error),
  PRICE_THRESHOLD_EXCEEDED(R.string.trade_unable_to_execute_error),
  LIMITS_ERROR(R.string.trade_unable_to_execute_error),
  DEPOSIT_REQUEST_LIMIT_EXCEEDED(R.string.trade_ach_limit_error),
  TRADE_BELOW_MINIMUM(R.string.trade_low_sell_error),
  NOT_ENOUGH_BALANCE(R.string.trade_high_sell_error),
  TRADE_EXCEEDED_VALUE_LIMIT(R.string.trade_value_limit_error),
  /**
   * Shares its message with DEPOSIT_REQUEST_LIMIT_EXCEEDED.
   */
  TRADE_EXCEEDED_NUMBER_LIMIT(R.string.trade_ach_limit_error),
  BIA_PRECONDITION_FAILED(R.string.trade_bia_precondition_failed_error),
  SINGLE_TRADE_ABOVE_LIMIT(R.string.trade_single_trade_above_limit_error),
  INSUFFICIENT_DAILY_LIMIT_ERROR(R.string.trade_insufficient_daily_limit_error),
  /**
   * Falls back to the same generic message that PRICE_THRESHOLD_EXCEEDED and LIMITS_ERROR use.
   */
  UNKNOWN(R.string.trade_unable_to_execute_error);

  public final int messageResId;

  TradeErrorType(int messageResId) {
    this.messageResId = messageResId;
  }
}
