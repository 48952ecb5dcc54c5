/*
 * Kotlin extension wrappers with default arguments around the static formatters in
 * AppExtensionsKt. @file:JvmName makes Java callers see them on a class named FormatExtensions.
 */
@file:JvmName("FormatExtensions")

package app.support2

import com.elverex.rogue.common.model.CurrencyEnum
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

// Kotlin callers use AppExtensionsKt's formatters as extensions with default arguments; these
// hand each call to the Java holder, which applies the defaults its mask describes.

fun BigDecimal.formatLocalCurrency(
    scale: Int? = null,
    roundingMode: RoundingMode = RoundingMode.HALF_UP,
    locale: Locale = Locale.getDefault()
): String = AppExtensionsKt.formatLocalCurrency(this, scale, roundingMode, locale, 0)

/**
 * Defaults to Locale.US, while the other two wrappers use the device's default locale. A null
 * currency is passed through as it is.
 */
fun BigDecimal.formatCurrencyDefaults(
    scale: Int? = null,
    roundingMode: RoundingMode = RoundingMode.HALF_UP,
    locale: Locale = Locale.US,
    currency: CurrencyEnum? = null
): String = AppExtensionsKt.formatCurrency(this, scale, roundingMode, locale, currency)

fun BigDecimal.formatNumberDefaults(
    scale: Int? = null,
    roundingMode: RoundingMode = RoundingMode.HALF_UP,
    locale: Locale = Locale.getDefault()
): String = AppExtensionsKt.formatNumber(this, scale, roundingMode, locale)
