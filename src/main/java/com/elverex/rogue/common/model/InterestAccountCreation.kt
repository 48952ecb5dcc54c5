/*
 * Holds a single currency code as a plain string, not CurrencyEnum.
 */
package com.elverex.rogue.common.model

data class InterestAccountCreation(val currencyCode: String)
