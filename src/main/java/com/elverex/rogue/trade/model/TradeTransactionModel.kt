/*
 * Holds the editable state of one trade (currencies, amounts, limits, account and recurring
 * options) and derives display values from it. Most derived values branch on action: ACH_BUY shows
 * the bank account label and a generic bank icon, while other actions use the source currency's
 * code and icon. Recurring trades are offered only when a flag is on, the source is a stablecoin
 * and a listed pair matches both currencies.
 */
package com.elverex.rogue.trade.model

import com.elverex.mobile.R
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.common.model.MystiqueRecurringPair
import i.m_2
import java.math.BigDecimal
import l6.e_2

/**
 * Every property is a var with a default, so an instance can start empty and be filled as data
 * arrives.
 */
data class TradeTransactionModel(
    var targetCurrency: CurrencyEnum = CurrencyEnum.BTC,
    var targetAmount: BigDecimal = BigDecimal.ZERO,
    var targetUSDAmount: BigDecimal = BigDecimal.ZERO,
    var action: TradeAction = TradeAction.SELL,
    var inputAmount: String = "",
    var exchangeRate: BigDecimal? = BigDecimal.ZERO,
    var referenceId: String = "",
    var sourceDailyTradeLimit: BigDecimal = BigDecimal.ZERO,
    var targetDailyTradeLimit: BigDecimal = BigDecimal.ZERO,
    var sourceSingleTradeLimit: BigDecimal = BigDecimal.ZERO,
    var targetSingleTradeLimit: BigDecimal = BigDecimal.ZERO,
    var sourceCurrencySum: BigDecimal = BigDecimal.ZERO,
    var targetCurrencySum: BigDecimal = BigDecimal.ZERO,
    var achTradeMin: BigDecimal = BigDecimal.ONE,
    var cryptoTradeMin: BigDecimal = BigDecimal.ONE,
    var sourceAccount: e_2.b_2? = null,
    var sourceCurrency: CurrencyEnum = CurrencyEnum.GUSD,
    var sourceAmount: BigDecimal = BigDecimal.ZERO,
    var sourceUSDAmount: BigDecimal = BigDecimal.ZERO,
    var sellMax: SellMaxTrade? = null,
    var totalTradeValue: BigDecimal = BigDecimal.ZERO,
    var inputCurrency: CurrencyEnum = CurrencyEnum.USD,
    var recurrentTradeOptions: List<RecurrentTradeBottomsheetItem> = RecurrentTradeBottomsheetItem.recurrentTradeOptions,
    var availableRecurringPairs: List<MystiqueRecurringPair> = emptyList(),
    var recurringEnabled: Boolean = false,
    var achTradingEnabled: Boolean = false,
    var tradingDisclaimerEnabled: Boolean = false,

    var postStatus: TradeStatus = TradeStatus.SUCCESS
) {

    val isActionACH: Boolean
        get() = action == TradeAction.ACH_BUY

    val isActionBuy: Boolean
        get() = action == TradeAction.BUY

    // For ACH_BUY this is the account label built below; for any other action it is the source
    // currency's code.
    val getSourceName: String?
        get() = if (action == TradeAction.ACH_BUY) accountName else sourceCurrency.code

    // Account names longer than 9 characters are truncated with an ellipsis
    private val accountName: String
        get() = if (sourceAccount == null) {
            "Fund With"
        } else {
            val bankAccountName: String
            // A name longer than 9 characters keeps only its first 9; for example, a 12-character
            // name shows those 9, then "...", a space and e.
            if ((sourceAccount?.d?.length?.compareTo(9) ?: 9) > 0) {
                bankAccountName =
                    "${sourceAccount?.d?.substring(0, 9)}... ${sourceAccount?.e}"
            } else {
                // Names of 9 characters or fewer are kept whole, followed by a space and e.
                bankAccountName = "${sourceAccount?.d} ${sourceAccount?.e}"
            }
            bankAccountName
        }
    val getSourceDrawable: Int
        get() = if (action == TradeAction.ACH_BUY) R.drawable.ic_bank_generic else sourceCurrency.drawableResource

    val isInputUSD: Boolean
        get() = inputCurrency == CurrencyEnum.USD

    val isInputSource: Boolean
        get() = inputCurrency == sourceCurrency

    val isInputTarget: Boolean
        get() = inputCurrency == targetCurrency

    val sourceFormattedAmount: String
        get() = if (action == TradeAction.ACH_BUY) m_2.q(sourceAmount) else m_2.s(sourceAmount)

    val targetFormattedAmount: String
        get() = m_2.s(targetAmount)

    // Picks the ACH or crypto minimum by action; both default to ONE until set.
    val tradeMin: String
        get() = if (action == TradeAction.ACH_BUY) m_2.q(achTradeMin, 2) else m_2.q(cryptoTradeMin, 2)

    // If several options are selected, the earliest in the list wins; an empty list or no
    // selection gives null.
    fun getSelectedRecurrentTrade(): RecurrentTradeBottomsheetItem? {
        return recurrentTradeOptions.firstOrNull { it.selected }
    }

    val isRecurrentTradeEnabled: Boolean
        get() = recurringEnabled &&
            sourceCurrency.isStableCoin &&
            availableRecurringPairs
                .filter { it.haveCcy != null && it.wantCcy != null }
                .any {
                    // Codes are compared case-insensitively; pairs with a null currency were
                    // dropped by the filter, and an empty pair list gives false.
                    it.haveCcy.equals(sourceCurrency.code, true) &&
                        it.wantCcy.equals(targetCurrency.code, true)
                }

    // True whenever the selected option has a frequency, whatever the action.
    val isRecurringACH: Boolean
        get() = getSelectedRecurrentTrade()?.frequency != null

    fun getFormattedTotalTradeValue(): String = m_2.q(totalTradeValue)
}
