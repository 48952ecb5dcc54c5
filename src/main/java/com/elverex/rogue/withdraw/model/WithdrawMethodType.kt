/*
 * Four withdrawal kinds, each paired with a fixed lowercase string in value.
 */
package com.elverex.rogue.withdraw.model

enum class WithdrawMethodType(val value: String) {
    ACH("ach"),
    DOMESTIC("domestic_wire"),
    INTERNATIONAL("international_wire"),
    CRYPTO("crypto")
}
