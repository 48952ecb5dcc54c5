/*
 * Wraps the single bankId value sent for SWIFT number validation.
 */
package com.elverex.rogue.withdraw.model

data class SwiftNumberValidationRequest(
    val bankId: String
)
