/*
 * Custom view that binds BIA info and shows a row of overlapping coin logos. setBiaInfo rebuilds
 * the logo container from scratch, sizes it from the coin count and places each logo against the
 * end edge with a growing margin.
 */
package com.elverex.rogue.wallet.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import app.databinding.BiaInfoBinding
import com.elverex.mobile.R
import com.elverex.rogue.common.data.viewbinding.biainfo.BiaInfo
import com.elverex.rogue.common.model.CurrencyEnum
import java.util.Locale

class CryptoListSummary : RelativeLayout {

    val binding: BiaInfoBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = BiaInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setBiaInfo(biaInfo: BiaInfo) {
        binding.biaInfo = biaInfo

        // The default currency code is removed after asking for eight sorted currencies, so fewer
        // than eight logos may show.
        val coins = biaInfo.getNSortedActiveCurrencies(8)
            .filter { it != CurrencyEnum.DEFAULT.code }

        binding.container.removeAllViews()
        val margin =
            context.resources.getDimensionPixelSize(R.dimen.dashboard_crypto_logo_margin)
        // Each logo adds one margin step. With 3 coins and a 10px margin, the container is 40px
        // wide.
        val width = (coins.size + 1) * margin
        binding.container.layoutParams.width = width
        // Coins are added from the last one, so the first coin ends up drawn on top.
        for (i in coins.size - 1 downTo 0) {
            val coin = coins[i]
            val image = LayoutInflater.from(context)
                .inflate(R.layout.template_coin, binding.container, false) as ImageView

            // valueOf throws IllegalArgumentException if the uppercased code names no CurrencyEnum
            // constant.
            image.setImageResource(CurrencyEnum.valueOf(coin.uppercase(Locale.getDefault())).drawableResource)
            val lp = image.layoutParams as RelativeLayout.LayoutParams
            lp.addRule(ALIGN_PARENT_END)
            // The offset counts from the end: with 3 coins, coin 2 sits at 0 and coin 0 sits at 2
            // margins.
            lp.marginEnd = margin * (coins.size - 1 - i)
            image.layoutParams = lp
            binding.container.addView(image)
        }
    }
}
