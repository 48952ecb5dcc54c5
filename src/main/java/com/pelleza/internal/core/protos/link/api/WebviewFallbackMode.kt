/*
 * Maps integer wire values to a closed set of webview fallback modes: three named singletons cover
 * 0 to 2, and UNRECOGNIZED wraps any other integer. The companion resolves modes by value, which
 * never fails, or by name, which throws on no match. Equality and hashing use only the value.
 */
package com.pelleza.internal.core.protos.link.api

import yn.d_2

sealed class WebviewFallbackMode(
  override val value: Int,
  override val name: String? = null
) : d_2.c_2 {
  object UNKNOWN : WebviewFallbackMode(0, "WEBVIEW_FALLBACK_MODE_UNKNOWN")

  object IN_PROCESS : WebviewFallbackMode(1, "WEBVIEW_FALLBACK_MODE_IN_PROCESS")

  object OUT_OF_PROCESS : WebviewFallbackMode(2, "WEBVIEW_FALLBACK_MODE_OUT_OF_PROCESS")

  /**
   * Has a null name, so toString prints it as UNRECOGNIZED, for example
   * WebviewFallbackMode.UNRECOGNIZED(value=7).
   */
  class UNRECOGNIZED(
    value: Int
  ) : WebviewFallbackMode(value)

  companion object Companion : d_2.c_2.a_2<WebviewFallbackMode> {
    val values: List<WebviewFallbackMode> by lazy {
      listOf(UNKNOWN, IN_PROCESS, OUT_OF_PROCESS)
    }

    /**
     * fromValue(1) returns IN_PROCESS, and fromValue(7) returns a new UNRECOGNIZED(7).
     */
    override fun fromValue(value: Int): WebviewFallbackMode = values.find { it.value == value } ?: UNRECOGNIZED(value)

    /**
     * Only the full prefixed names of the three listed modes match; UNRECOGNIZED is not in values
     * and so can never be returned here.
     */
    override fun fromName(name: String): WebviewFallbackMode = values.find { it.name == name } ?: throw IllegalArgumentException("No WebviewFallbackMode with name: $name")
  }

  /**
   * Because only value is compared, UNRECOGNIZED(1) equals IN_PROCESS, which keeps equals in line
   * with hashCode.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (other !is com.pelleza.internal.core.protos.link.api.WebviewFallbackMode) return false
    return other.value == this.value
  }

  override fun hashCode(): kotlin.Int = this.value

  override fun toString(): kotlin.String = "WebviewFallbackMode.${this.name ?: "UNRECOGNIZED"}(" + "value=${this.value}" + ")"
}
