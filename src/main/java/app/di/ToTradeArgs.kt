/*
 * Navigation directions to the trade screen that carry the two currencies in the bundle.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elverex.mobile.R
import com.elverex.rogue.common.model.CurrencyEnum

/**
 * The way to the trade screen (TradeActivity) with the currency to buy and the one to sell
 * preselected; TradeActivityArgs reads them back.
 */
data class ToTradeArgs(
    val buyCurrency: CurrencyEnum = CurrencyEnum.BTC,
    val sellCurrency: CurrencyEnum = CurrencyEnum.DEFAULT,
) : NavDirections {

    override val actionId: Int
        get() = R.id.to_TradeActivity

    /**
     * Builds a new Bundle on each read; the keys must match what TradeActivityArgs reads, or it
     * falls back to its own defaults.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("buyCurrency", buyCurrency)
            putSerializable("sellCurrency", sellCurrency)
        }
}
