/*
 * Kinds of trade action, each carrying a lowercase code string.
 */
package app.trade;

public enum TradeActionType {BUY("buy"), SELL("sell"), ACH_BUY("ach_buy");

  public final String code;

  TradeActionType(String code) {
    this.code = code;
  }
}
