package config

import com.elverex.rogue.common.model.CurrencyEnum

/** Currency lists the screens filter by. */
object CurrencyConfig {
    /** The currencies a balance can be withdrawn in: every real currency (DEFAULT only stands for "the default choice"). */
    @JvmField
    val supportedCurrencies: List<CurrencyEnum> = CurrencyEnum.values().filter { it != CurrencyEnum.DEFAULT }
}
