/*
 * Builds the query map for a trade-price request from a RetrieveTradePriceParam, always sending
 * action, want_ccy and dry_run and adding other keys only when set.
 */
package com.elverex.rogue.trade.data.remote.mapper

import com.elverex.rogue.trade.domain.model.RetrieveTradePriceParam
import java.util.Locale

class TradeMapMapper @javax.inject.Inject constructor() {
    /**
     * Turns a null value into a null pair so that filterNotNull can drop that key.
     */
    private fun String?.toPairOrNull(key: String): Pair<String, String>? =
            this?.let {
                Pair(key, it)
            }

    /**
     * With action "buy", want code "BTC", dryRun true, haveQuantity "10" and the rest null, the
     * result is {action=buy, want_ccy=btc, dry_run=true, have_quantity=10}. Locale.ROOT keeps
     * lowercasing the same on every device locale.
     */
    fun map(type: RetrieveTradePriceParam): Map<String, String> =
            listOf(
                    Pair("action", type.action),
                    Pair("want_ccy",
                            type.wantCcy.code.lowercase(Locale.ROOT)),
                    Pair("dry_run", type.dryRun.toString()),
                    type.haveCcy?.code?.lowercase(Locale.ROOT)
                            .toPairOrNull("have_ccy"),
                    type.wantQuantity.toPairOrNull("want_quantity"),
                    type.haveQuantity.toPairOrNull("have_quantity"),
                    type.usdValue.toPairOrNull("usd_value"),
                    type.referenceId.toPairOrNull("reference_id")
            )
                    .filterNotNull()
                    .toMap()
}
