/*
 * Pairs a trade action with have and want currency codes.
 */
package com.elverex.rogue.trade.domain.model

data class RecurringPair(val action: String = "", val haveCcy: String = "", val wantCcy: String = "")
