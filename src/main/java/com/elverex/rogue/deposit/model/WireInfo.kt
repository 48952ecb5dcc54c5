/*
 * Pairs two integer values, title and info, as one immutable value.
 */
package com.elverex.rogue.deposit.model

data class WireInfo(
  val title: Int,
  val info: Int,
)
