/*
 * Title and description are resource ids; daily limits are optional strings.
 */
package com.elverex.rogue.deposit.model

data class DepositMethod(val title: Int,
                         val description: Int,
                         val leftDaily: String? = null,
                         val maxDaily: String? = null)
