/*
 * Small independent top-level helpers: string constants, main-thread checks, guarded error
 * logging, child view lookup, payment and balance list mapping, persistence-flag sanitizing, and
 * 16-byte block doubling and padding. None keeps state, so no call order is needed.
 */
@file:JvmName("AppUtils")

package app.support3

import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import coil.util.Logger
import app.ui.util.parseAmount
import com.elverex.rogue.common.model.BalanceInfo
import com.elverex.rogue.common.model.BalanceTypes
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.creditCard.payments.data.PaymentMethod
import com.elverex.rogue.creditCard.payments.data.PaymentMethodSelectorItem
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress
import com.microsoft.appcenter.utils.AppCenterLog
import java.util.Locale

internal fun String.Companion.emptyString(): String = ""

internal fun String.Companion.empty(): String = emptyString()

internal fun String.Companion.space(): String = " "

internal fun isMainThread() = Looper.getMainLooper().thread === Thread.currentThread()

internal fun assertMainThread() {
    // Throws IllegalStateException when called off the main looper's thread.
    check(isMainThread()) { "Not in application's main thread" }
}

internal fun Logger.logError(message: String, throwable: Throwable) {
    if (level <= Log.ERROR) {
        log(message, Log.ERROR, null, throwable)
    }
}

/**
 * Searches only the children, and the first match in child order wins; a receiver that is not a
 * ViewGroup returns null even if its own id matches.
 */
internal fun <T : View> View.findViewRecursive(@IdRes idRes: Int): T? =
    when (this) {
        is ViewGroup -> (0 until childCount)
            .firstNotNullOfOrNull { getChildAt(it).findViewById<T>(idRes) }
        else -> null
    }

/**
 * With no item selected the last item wins; an empty list makes last() throw.
 */
internal fun List<PaymentMethodSelectorItem>.getSelectedPaymentMethod(): PaymentMethod =
    (this.firstOrNull { it.isSelected } ?: this.last()).paymentMethod

// Returns the scope cached on the lifecycle, creating and registering one if none exists yet.
// The lifecycle library keeps that scope (its implementation class is internal to it).
internal fun LifecycleOwner.getLifecycleScope(): LifecycleCoroutineScope = lifecycleScope

// Keeps the low byte when it is 1 or 2, otherwise falls back to 1 (NORMAL).
internal fun sanitizePersistenceFlag(flags: Int, isDefined: Boolean): Int {
    when (flags and 0xFF) {
        1,
        2 -> return flags and 0xFF
    }
    // A zero low byte falls back to 1 silently; flags 0x103 with isDefined true log a warning and
    // return 1, while 0x102 returns 2.
    if (flags and 0xFF != 0 && isDefined) {
        AppCenterLog.warn(
            "AppCenter",
            "Invalid value=${flags and 0xFF} for persistence flag, " +
                    "using NORMAL as a default."
        )
    }
    return 1
}

internal fun toBalanceInfos(assets: Map<String, BalanceTypes>): MutableCollection<BalanceInfo> {
    val singleAssets = mutableListOf<BalanceInfo>()
    val currencies = CurrencyEnum.values().toList()

    // Keys whose uppercased code matches no CurrencyEnum code are skipped; two keys that differ
    // only in case both add an entry.
    assets.map {
        val code = it.key.uppercase(Locale.ENGLISH)
        if (currencies.any { currency -> currency.code == code }) {
            singleAssets.add(
                BalanceInfo(
                    currency = CurrencyEnum.valueOf(code),
                    cryptoBalance = it.value.withdrawalBalance.balance.parseAmount(),
                    usdValue = it.value.withdrawalBalance.converted.usdBalance,
                    nvhSafeBalance = it.value.nvhSafeBalance.balance.parseAmount()
                )
            )
        }
    }

    return singleAssets
}

// Multiplies a 16-byte block by x in GF(2^128), reducing with 0x87.
internal fun ByteArray.doubleBlock(): ByteArray {
    require(this.size == 16) { "value must be a block." }
    val bytes = ByteArray(16)
    val value: ByteArray = this
    var i = 0
    while (i < 16) {
        // Each byte is shifted left and takes the next byte's top bit as its carry; the last byte
        // gets no carry.
        bytes[i] = (value[i].toInt() shl 1 and 0xFE).toByte()
        if (i < 15) {
            bytes[i] =
                (bytes[i].toInt() or (value[i + 1].toInt() shr 7 and 0x01).toInt()).toByte()
        }
        i++
    }
    // toInt sign-extends, so shr 7 yields all ones only when byte 0's top bit is set, which
    // applies 0x87 without a branch.
    bytes[15] = (bytes[15].toInt() xor (value[0].toInt() shr 7 and 0x87)).toByte()
    return bytes
}

// Pads a partial block to 16 bytes with a single 1 bit followed by zeros.
internal fun ByteArray.padBlock(): ByteArray {
    require(this.size < 16) { "x must be smaller than a block." }
    val value: ByteArray = this
    // copyOf zero-fills, so a 5-byte input gets 0x80 at index 5 and zeros after it; an empty input
    // gives 0x80 then fifteen zeros.
    val bytes = value.copyOf(16)
    bytes[value.size] = 0x80.toByte()
    return bytes
}

internal fun List<WithdrawCryptoAddress>.containsCurrencyCode(currencyCode: String): Boolean {
    // Only the argument is lowercased and matching is by substring: "ETH" matches codes containing
    // "eth" but not "ETH", and null codes never match.
    val locale = currencyCode.lowercase(Locale.ENGLISH)
    return this.any {
        it.currencyCode?.contains(locale) == true
    }
}
