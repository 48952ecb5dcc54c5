/*
 * Result of a SWIFT number check: a validity flag plus a bank name.
 */
package com.elverex.rogue.withdraw.model

data class SwiftNumberValidationResponse(
    val valid: Boolean,
    val bankName: String
)
