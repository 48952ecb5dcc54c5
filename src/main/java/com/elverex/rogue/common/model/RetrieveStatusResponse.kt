/*
 * Wraps exactly one non-null trade status, and that field has no default.
 */
package com.elverex.rogue.common.model

data class RetrieveStatusResponse(
  val status: MystiqueTradeStatus
)
