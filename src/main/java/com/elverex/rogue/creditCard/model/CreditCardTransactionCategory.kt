/*
 * Lists the kinds of credit card transaction, such as regular spending, refunds, cashback, fees,
 * incentives and settlements. Each constant carries the string it has in JSON through HasValue,
 * and Gson converts it with EnumByValueAdapter. Most fee and incentive kinds come with a matching
 * _ADJUSTMENT constant. Parcels store the constant name, so renaming a constant and changing its
 * value string affect different paths.
 */
package com.elverex.rogue.creditCard.model

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(EnumByValueAdapter::class)
enum class CreditCardTransactionCategory(override val value: String) : HasValue {
  REGULAR("regular"),
  REFUND("refund"),
  BANK_CASHBACK("bank_cashback"),
  BANK_CASHBACK_ADJUSTMENT("bank_cashback_adjustment"),

  ANNUAL_FEE("annual_fee"),
  ANNUAL_FEE_ADJUSTMENT("annual_fee_adjustment"),
  INTEREST_CHARGE("interest_charge"),
  INTEREST_CHARGE_ADJUSTMENT("interest_charge_adjustment"),
  LATE_PAYMENT_FEE("late_payment_fee"),
  LATE_PAYMENT_FEE_ADJUSTMENT("late_payment_fee_adjustment"),
  RETURNED_PAYMENT_FEE("returned_payment_fee"),
  RETURNED_PAYMENT_FEE_ADJUSTMENT("returned_payment_fee_adjustment"),
  DEBIT_CARD_PAYMENT_PROCESSING_FEE("debit_card_payment_processing_fee"),
  DEBIT_CARD_PAYMENT_FEE_ADJUSTMENT("debit_card_payment_fee_adjustment"),
  PRIORITY_SHIPPING_FEE("priority_shipping_fee"),
  PRIORITY_SHIPPING_FEE_ADJUSTMENT("priority_shipping_fee_adjustment"),
  OVERNIGHT_SHIPPING_FEE("overnight_shipping_fee"),
  OVERNIGHT_SHIPPING_FEE_ADJUSTMENT("overnight_shipping_fee_adjustment"),

  PRINCIPAL_CREDIT_ADJUSTMENT("principal_credit_adjustment"),
  REFERRAL_INCENTIVE("referral_incentive"),
  REFERRAL_INCENTIVE_ADJUSTMENT("referral_incentive_adjustment"),
  SIGNUP_INCENTIVE("signup_incentive"),
  SIGNUP_INCENTIVE_ADJUSTMENT("signup_incentive_adjustment"),
  CHARGE_OFF_SETTLEMENT("charge_off_settlement"),

  SERVICE_CHARGE_FEE_ADJUSTMENT("service_charge_fee_adjustment"),
  /**
   * UNKNOWN is the default typeCategory in CreditCardTransaction.
   */
  UNKNOWN(""),
}
