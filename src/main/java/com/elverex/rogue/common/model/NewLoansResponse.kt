/*
 * Wraps exactly one non-null Loan as the payload of a response.
 */
package com.elverex.rogue.common.model

data class NewLoansResponse (
    val loan: Loan
)
