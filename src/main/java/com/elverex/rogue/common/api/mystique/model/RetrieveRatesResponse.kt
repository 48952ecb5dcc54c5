/*
 * Groups rate details by currency, one ApyInfo for each listed currency code.
 */
package com.elverex.rogue.common.api.mystique.model

/**
 * Every field defaults to a new ApyInfo, so construction may leave out any currency.
 */
data class RetrieveRatesResponse(
    val btc: ApyInfo = ApyInfo(),
    val bch: ApyInfo = ApyInfo(),
    val busd: ApyInfo = ApyInfo(),
    val eth: ApyInfo = ApyInfo(),
    val gusd: ApyInfo = ApyInfo(),
    val ltc: ApyInfo = ApyInfo(),
    val link: ApyInfo = ApyInfo(),
    val pax: ApyInfo = ApyInfo(),
    val paxg: ApyInfo = ApyInfo(),
    val usdc: ApyInfo = ApyInfo(),
    val usdt: ApyInfo = ApyInfo(),
    val tusd: ApyInfo = ApyInfo()
)
