/*
 * Sealed hierarchy of tooltip and menu click events: each subclass fixes its own key string and
 * passes through an optional screen, so a when over ClickEvent can cover every case without an
 * else branch.
 */
package com.elverex.rogue.common.constants

/**
 * key is set only by the subclass constructors; screen defaults to null when the caller gives
 * none.
 */
sealed class ClickEvent(val key: String, val screen: String? = null) {
  class AccountBalanceClickEvent(screen: String? = null) :
    ClickEvent("tooltip_account_balance", screen)

  class AccruedInterestClickEvent(screen: String? = null) :
    ClickEvent("tooltip_accrued_interest", screen)

  class MarketPriceSpotIndexClickEvent(screen: String? = null) :
    ClickEvent("tooltip_market_price_spot_index", screen)

  class PaymentSettingsClickEvent(screen: String? = null) :
    ClickEvent("tooltip_payment_settings", screen)

  class TotalInterestPaidClickEvent(screen: String? = null) :
    ClickEvent("tooltip_total_interest_paid", screen)

  class EnabledAllowlistClickEvent(screen: String? = null) :
    ClickEvent("tooltip_allowlist_enabled", screen)

  class CheckLTVStatus(screen: String? = null) :
    ClickEvent("tooltip_allowlist_enabled", screen)

  class UndefinedClickEvent(screen: String? = null) :
    ClickEvent("tooltip_undefined", screen)

  class SignOutClickEvent(screen: String? = null) :
    ClickEvent("tooltip_logout", screen)

  class PersonalInfoClickEvent(screen: String? = null) :
    ClickEvent("tooltip_profile_info", screen)

}
