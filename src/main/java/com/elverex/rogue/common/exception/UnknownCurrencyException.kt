/*
 * Exception whose message ends with the currency code; a null code prints as "null".
 */
package com.elverex.rogue.common.exception

class UnknownCurrencyException(currencyCode: String?) :
    Exception("Unknown Currency Code $currencyCode")
