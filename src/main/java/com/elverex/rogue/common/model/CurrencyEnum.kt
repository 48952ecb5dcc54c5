/*
 * Catalogs every currency the app models, pairing each ticker code with its display color, icon
 * and name resources, a conversionRateUnits count, a list rank and input precision limits for
 * withdraw, USD and trade fields. Gson reads a constant from either the lowercase or the uppercase
 * code, except DEFAULT, which matches only "default". Deposit and withdraw warning text is derived
 * from the isETHCrypto flag unless an entry passes its own resource. CurrencyComparator sorts
 * entries by positionRank, which puts USD and DEFAULT, both keeping the -1 default, ahead of BTC's
 * rank of 1.
 */
package com.elverex.rogue.common.model

import com.elverex.mobile.R
import com.google.gson.annotations.SerializedName

/**
 * Constructor defaults are evaluated per entry in parameter order, so depositWarningId and
 * withdrawAdditionalWarningId can read isETHCrypto, which is declared above them. ETH, with
 * isETHCrypto true, gets ether_warning and withdraw_erc_20_warning, while BTC gets the non-ether
 * pair. An entry that passes either ID explicitly, such as PAXG or BUSD, skips that derivation.
 * Withdraw and trade precision default to 8 decimals and USD precision to 2.
 */
enum class CurrencyEnum(
    val code: String,
    val colorResource: Int,
    val conversionRateUnits: Int,
    val drawableResource: Int,
    val nameResId: Int,
    val positionRank: Int = -1,
    val isStableCoin: Boolean = false,
    val isETHCrypto: Boolean = false,
    val depositAdditionalWarningId: Int = -1,
    val depositWarningId: Int = if (isETHCrypto) R.string.ether_warning else R.string.non_ether_warning,
    val withdrawAdditionalWarningId: Int =
        if (isETHCrypto) R.string.withdraw_erc_20_warning else R.string.withdraw_non_erc_20_warning,
    val achAndWireDepositEnabled: Boolean = false,
    val withdrawEditTextPrecision: EditTextPrecision? = EditTextPrecision(8),
    val usdEditTextPrecision: EditTextPrecision? = EditTextPrecision(2),
    val tradeEditTextPrecision: EditTextPrecision? = EditTextPrecision(8),
) {

    /**
     * The bare 1 lands in the sixth parameter slot, positionRank, so BTC is the first-ranked
     * crypto. The alternate name lets Gson accept "BTC" as well as "btc".
     */
    @SerializedName(value = "btc", alternate = ["BTC"])
    BTC(
        "BTC",
        R.color.currency_btc,
        8,
        R.drawable.ic_currency_btc,
        R.string.currency_name_btc,
        1,
        isETHCrypto = false,
    ),
    @SerializedName(value = "eth", alternate = ["ETH"])
    ETH(
        "ETH",
        R.color.currency_eth,
        8,
        drawableResource = R.drawable.ic_currency_eth,
        nameResId = R.string.currency_name_eth,
        positionRank = 2,
        isETHCrypto = true,
    ),
    @SerializedName(value = "sol", alternate = ["SOL"])
    SOL(
        "SOL",
        R.color.currency_sol,
        9,
        drawableResource = R.drawable.ic_currency_sol,
        nameResId = R.string.currency_name_sol,
        positionRank = 3,
        isETHCrypto = false,
    ),
    /**
     * Kotlin allows a positional argument after named ones only when it sits in its own slot. The
     * trailing 4 is the sixth argument and so becomes positionRank; moving it elsewhere would
     * change its meaning or stop compiling.
     */
    @SerializedName(value = "ada", alternate = ["ADA"])
    ADA(
        "ADA",
        R.color.currency_ada,
        conversionRateUnits = 6,
        drawableResource = R.drawable.ic_currency_ada,
        nameResId = R.string.currency_name_ada,
        4,
        isETHCrypto = false,
    ),
    @SerializedName(value = "dot", alternate = ["DOT"])
    DOT(
        "DOT",
        R.color.currency_dot,
        conversionRateUnits = 10,
        drawableResource = R.drawable.ic_currency_dot,
        nameResId = R.string.currency_name_dot,
        positionRank = 5,
        isETHCrypto = false,
    ),
    @SerializedName(value = "avax", alternate = ["AVAX"])
    AVAX(
        "AVAX",
        R.color.currency_avax,
        conversionRateUnits = 9,
        drawableResource = R.drawable.ic_currency_avax,
        nameResId = R.string.currency_name_avax,
        positionRank = 6,
        isETHCrypto = false,
    ),
    @SerializedName(value = "doge", alternate = ["DOGE"])
    DOGE(
        "DOGE",
        R.color.currency_doge,
        conversionRateUnits = 8,
        drawableResource = R.drawable.ic_currency_doge,
        nameResId = R.string.currency_name_doge,
        positionRank = 7,
        isETHCrypto = false,
    ),
    @SerializedName(value = "matic", alternate = ["MATIC"])
    MATIC(
        "MATIC",
        R.color.currency_matic,
        conversionRateUnits = 8,
        drawableResource = R.drawable.ic_currency_matic,
        nameResId = R.string.currency_name_matic,
        positionRank = 8,
        isETHCrypto = true,
    ),
    @SerializedName(value = "ltc", alternate = ["LTC"])
    LTC(
        "LTC",
        R.color.currency_ltc,
        8,
        R.drawable.ic_currency_ltc,
        R.string.currency_name_ltc,
        positionRank = 9,
        isETHCrypto = false,
    ),
    @SerializedName(value = "uni", alternate = ["UNI"])
    UNI(
        "UNI",
        R.color.currency_uni,
        8,
        R.drawable.ic_currency_uni,
        R.string.currency_name_uni,
        positionRank = 10,
        isETHCrypto = true,
    ),
    @SerializedName(value = "link", alternate = ["LINK"])
    LINK(
        "LINK",
        R.color.currency_link,
        2, R.drawable.ic_currency_link,
        R.string.currency_name_link,
        positionRank = 11,
        isETHCrypto = true,
    ),
    @SerializedName(value = "algo", alternate = ["ALGO"])
    ALGO(
        "ALGO",
        R.color.currency_algo,
        conversionRateUnits = 6,
        drawableResource = R.drawable.ic_currency_algo,
        nameResId = R.string.currency_name_algo,
        positionRank = 12,
        isETHCrypto = false,
    ),
    @SerializedName(value = "bch", alternate = ["BCH"])
    BCH(
        "BCH",
        R.color.currency_bch,
        conversionRateUnits = 8,
        drawableResource = R.drawable.ic_currency_bch,
        nameResId = R.string.currency_name_bch,
        positionRank = 13,
        isETHCrypto = false,
    ),
    @SerializedName(value = "fil", alternate = ["FIL"])
    FIL(
        "FIL",
        R.color.currency_fil,
        8,
        R.drawable.ic_currency_fil,
        R.string.currency_name_fil,
        positionRank = 14,
        isETHCrypto = false,
    ),
    @SerializedName(value = "atom", alternate = ["ATOM"])
    ATOM(
        "ATOM",
        R.color.currency_atom,
        conversionRateUnits = 6,
        drawableResource = R.drawable.ic_currency_atom,
        nameResId = R.string.currency_name_atom,
        positionRank = 15,
        isETHCrypto = false,
    ),
    @SerializedName(value = "bat", alternate = ["BAT"])
    BAT(
        "BAT",
        R.color.currency_bat,
        conversionRateUnits = 8,
        drawableResource = R.drawable.ic_currency_bat,
        nameResId = R.string.currency_name_bat,
        positionRank = 16,
        isETHCrypto = true,
    ),
    /**
     * Only the withdraw warning is overridden here; the deposit warning is still derived from
     * isETHCrypto, which gives ether_warning.
     */
    @SerializedName(value = "paxg", alternate = ["PAXG"])
    PAXG(
        "PAXG",
        R.color.currency_paxg,
        conversionRateUnits = 8,
        drawableResource = R.drawable.ic_currency_paxg,
        nameResId = R.string.currency_name_paxg,
        positionRank = 17,
        isETHCrypto = true,
        withdrawAdditionalWarningId = R.string.withdraw_paxg_warning,
    ),
    /**
     * Withdraw input allows 6 decimals instead of 8, while trade input keeps the default of 8.
     */
    @SerializedName(value = "usdt", alternate = ["USDT"])
    USDT(
        "USDT",
        R.color.currency_usdt,
        conversionRateUnits = 2,
        drawableResource = R.drawable.ic_currency_usdt,
        nameResId = R.string.currency_name_usdt,
        positionRank = 18,
        isETHCrypto = true,
        withdrawEditTextPrecision = EditTextPrecision(6),
    ),
    @SerializedName(value = "usdc", alternate = ["USDC"])
    USDC(
        "USDC",
        R.color.currency_usdc,
        conversionRateUnits = 2,
        drawableResource = R.drawable.ic_currency_usdc,
        nameResId = R.string.currency_name_usdc,
        positionRank = 19,
        isStableCoin = true,
        isETHCrypto = true,
        withdrawEditTextPrecision = EditTextPrecision(6),
    ),
    /**
     * BUSD and DAI are the only entries that set depositAdditionalWarningId. Both also replace the
     * derived deposit warning with deposit_warning, so isETHCrypto no longer chooses it.
     */
    @SerializedName(value = "busd", alternate = ["BUSD"])
    BUSD(
        "BUSD",
        R.color.currency_busd,
        conversionRateUnits = 2,
        drawableResource = R.drawable.ic_currency_busd,
        nameResId = R.string.currency_name_busd,
        positionRank = 20,
        isStableCoin = true,
        isETHCrypto = true,
        depositAdditionalWarningId = R.string.busd_additional_warning,
        depositWarningId = R.string.deposit_warning,
    ),
    @SerializedName(value = "dai", alternate = ["DAI"])
    DAI(
        "DAI",
        R.color.currency_dai,
        2,
        R.drawable.ic_currency_dai,
        R.string.currency_name_dai,
        positionRank = 21,
        isETHCrypto = true,
        depositAdditionalWarningId = R.string.dai_additional_warning,
        depositWarningId = R.string.deposit_warning,
    ),
    @SerializedName(value = "pax", alternate = ["PAX"])
    PAX(
        code = "PAX",
        colorResource = R.color.currency_pax,
        conversionRateUnits = 2,
        drawableResource = R.drawable.ic_currency_pax,
        nameResId = R.string.currency_name_pax,
        positionRank = 22,
        isStableCoin = true,
        isETHCrypto = true,
    ),
    /**
     * The only entry with achAndWireDepositEnabled set; its withdraw input is also capped at 2
     * decimals.
     */
    @SerializedName(value = "gusd", alternate = ["GUSD"])
    GUSD(
        code = "GUSD",
        colorResource = R.color.currency_gusd,
        conversionRateUnits = 8,
        drawableResource = R.drawable.ic_currency_gusd,
        nameResId = R.string.currency_name_gusd,
        positionRank = 23,
        isStableCoin = true,
        isETHCrypto = true,
        achAndWireDepositEnabled = true,
        withdrawEditTextPrecision = EditTextPrecision(2)
    ),
    /**
     * No positionRank is given, so USD keeps -1. isETHCrypto stays false, so it gets the non-ether
     * warnings. It is the only entry whose trade input is limited to 2 decimals.
     */
    @SerializedName(value = "usd", alternate = ["USD"])
    USD(
        "USD",
        R.color.black,
        2,
        R.drawable.ic_bank_generic,
        R.string.currency_name_usd,
        isStableCoin = true,
        withdrawEditTextPrecision = EditTextPrecision(2),
        tradeEditTextPrecision = EditTextPrecision(2),
    ),
    /**
     * Matches only the JSON value "default", with no uppercase alternate. Its code "Default" is
     * mixed case, unlike the other codes, and it also keeps the -1 rank.
     */
    @SerializedName(value = "default")
    DEFAULT(
        "Default",
        R.color.blue_300,
        conversionRateUnits = 2,
        drawableResource = R.drawable.ic_currency_usd,
        nameResId = R.string.currency_name_default,
    );

    /**
     * Pairs a decimal-place limit with a maxDigits limit that defaults to 7. For example,
     * EditTextPrecision(6) for USDT means 6 decimal places and maxDigits 7.
     */
    data class EditTextPrecision(
        val maxDecimalPlaces: Int,
        val maxDigits: Int = 7,
    )

    /**
     * Holds no state, so a single instance can be shared by every sort.
     */
    object CurrencyComparator : Comparator<CurrencyEnum> {
        // Null entries are ordered after non-null ones.
        override fun compare(currency1: CurrencyEnum?, currency2: CurrencyEnum?): Int {
            // Ranks compare as plain ints, with the lower rank first. USD (-1) against BTC (1)
            // gives a negative result, so USD sorts first. USD and DEFAULT both hold -1 and
            // compare as 0, which leaves their relative order to the sort.
            return if (currency1 != null && currency2 != null) {
                currency1.positionRank.compareTo(currency2.positionRank)
            } else if (currency1 != null) -1 else 1
        }
    }

}
