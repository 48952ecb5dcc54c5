/*
 * Mutable holder for one currency's displayed balance details.
 */
package com.elverex.rogue.withdraw.model

import android.graphics.drawable.Drawable

import com.elverex.mobile.R

/**
 * Every field has a default, so a no-argument instance works; currencyColor holds a color resource
 * id, not a color value.
 */
data class AvailableBalance(
    var cryptoBalance: String = "",
    var currencyColor: Int = R.color.white,
    var currencyCoinDrawable: Drawable? = null,
    var tag: String = "",
    var currencyName: String = "",
    var currencyCode: String = "",
    var USDValue: String = ""
)
