/*
 * Builds the data and state changes behind a trade screen's currency and bank-account pickers.
 * getTradingCurrencyItems reads the trade view model's current Success state and turns it into
 * picker rows, adding a USD balance from the dashboard. updateCurrencySelection writes currency
 * and amount changes into the shared view model's form and amount state, then posts the form state
 * and restarts its timer. getSortedBankAccounts filters and orders the shared view model's bank
 * accounts. The companion holds currency lists shared by every instance and maps Signal values to
 * error string resources.
 */
package app.trade

import app.binding.ListItem
import app.support2.formatUsdCurrency
import mu.KLogging as LoggerProvider
import app.support3.emptyString
import app.support3.space
import app.ui.util.parseAmount
import app.variants.Signal
import com.elverex.mobile.R
import com.elverex.rogue.common.data.viewbinding.DashboardViewModel
import com.elverex.rogue.common.model.BankAccountItem
import com.elverex.rogue.common.model.BankAccountStatus
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.trade.domain.model.TradeStatus
import com.elverex.rogue.trade.presentation.common.TradeSharedViewModel
import com.elverex.rogue.trade.presentation.trade.TradeViewModel
import app.trade2.TradeViewState
import java.math.BigDecimal
import java.util.Locale

class TradeCurrencySelector(
    private val tradeViewModel: TradeViewModel,
    private val tradeSharedViewModel: TradeSharedViewModel,
    private val dashboardViewModel: DashboardViewModel
) {
    companion object : LoggerProvider() {
        /**
         * These lists live in the companion, so an assignment is seen by every selector instance;
         * they start empty.
         */
        var restrictedCurrencies: List<CurrencyEnum> = emptyList()
        var excludedCurrencies: List<CurrencyEnum> = emptyList()
        var externalTransferExcludedCurrencies: List<CurrencyEnum> = emptyList()

        /**
         * A Signal missing from this map yields null on lookup, so callers need their own
         * fallback.
         */
        val errorMessageResIds = hashMapOf(
            Signal.Beep to R.string.trade_ach_disabled_error,
            Signal.Ping to R.string.trade_underwriting_error,
            Signal.Flash to R.string.trade_currency_disabled_error,
            Signal.Jump to R.string.trade_invalid_reference_id_error,
            Signal.Alarm to R.string.trade_ach_buys_disabled_for_user_error,
            Signal.Hold to R.string.trade_failed_to_create_prerequisite_records_error,
            Signal.Click to R.string.trade_ach_transaction_failed_error,
            Signal.Over to R.string.trade_ticker_too_old_error,
            Signal.Kick to R.string.trade_invalid_trading_pair_error,
            Signal.Notice to R.string.trade_nsf_in_external_account_error,
            Signal.Beep to R.string.trade_ach_disabled_error,
            Signal.Drop to R.string.trade_account_not_verified_error,
            Signal.Lift to R.string.trade_item_not_linked_error,
            Signal.Glow to R.string.trade_external_account_not_found_error,
            Signal.Mark to R.string.trade_minimum_amount_error,
            Signal.Echo to R.string.trade_amount_precision_error,
            Signal.Idle to R.string.trade_internal_error,
            Signal.Quit to R.string.trade_unknown_error
        )

        /**
         * Trade-only currencies get an inline "no external transfers" suffix; every other currency
         * gets an empty string.
         */
        fun getExternalTransferNotice(currencyEnum: CurrencyEnum): String {
            // With the default empty list, every currency takes the empty-string branch.
            return if (externalTransferExcludedCurrencies.contains(currencyEnum)) {
                String.space()
                " " + "\u2022 No external transfers"
            } else {
                String.emptyString()
                ""
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getTradingCurrencyItems(): List<ListItem.CryptoItem> {
        // The state is checked on each call; any non-Success state yields the empty list below.
        if (tradeViewModel.state.value is TradeViewState.Success<*>) {
            // Pairs with a null side or a USD side are dropped, and the rest are flattened into
            // both currencies. The sorted set removes duplicates and orders them with
            // CurrencyComparator, so BTC/ETH, ETH/GUSD and BTC/USD give one row each for BTC, ETH
            // and GUSD. Any two currencies the comparator calls equal would collapse into one row.
            return (tradeViewModel.state.value as TradeViewState.Success<TradeStatus>).result.availableTradingPairs
                .filter { pair ->
                    pair.currency1 != null && pair.currency2 != null &&
                    (pair.currency1 != CurrencyEnum.USD && pair.currency2 != CurrencyEnum.USD)
                }
                .flatMap { listOf(it.currency1, it.currency2) }
                .asSequence()
                .filterNotNull()
                .toSortedSet(CurrencyEnum.CurrencyComparator)
                .map { currencyItem ->
                    val code = currencyItem.code
                    // The account map is keyed by lower-case code. Locale.ENGLISH keeps
                    // lowercase() from depending on the device locale, such as Turkish dotted-i
                    // rules.
                    val availableAccounts =
                        (tradeViewModel.state.value as TradeViewState.Success<TradeStatus>).result.availableAccounts?.get(
                            currencyItem.code.lowercase(
                                Locale.ENGLISH
                            )
                        )
                    // Only the first account for a currency supplies the balance.
                    val account = availableAccounts?.firstOrNull()
                    // A missing account, balance or amount shows as zero.
                    val balance = account?.balance?.amount?.parseAmount() ?: BigDecimal.ZERO
                    val dashboard = dashboardViewModel.dashboard.value?.data
                    val accounts = dashboard?.accounts
                    // Interest details are matched by currency value, not by code string.
                    val interestAccountDetail =
                        accounts?.interest?.details?.firstOrNull { it.currency == currencyItem }

                    // With no dashboard data, no matching detail or no balanceUsd, the USD text is
                    // empty.
                    val balanceUsdStr = interestAccountDetail?.balanceUsd?.let { formatUsdCurrency(it) } ?: ""

                    ListItem.CryptoItem(
                        currencyItem,
                        code,
                        balance,
                        balanceUsdStr
                    )
                }
        }

        return emptyList()
    }

    fun updateCurrencySelection(
        targetCurrency: CurrencyEnum,
        sourceCurrency: CurrencyEnum,
        isSell: Boolean
    ) {
        // The user picked the same currency for both sides, so the pair has to be rebuilt.
        if (targetCurrency == sourceCurrency) {
            if (isSell) {
                // On a sell, the current target becomes the new source and the amounts are zeroed.
                // The new target is BTC if that currency is a stable coin, otherwise GUSD.
                val sourceCurrencyCopy = tradeSharedViewModel.formState.targetCurrency // as target
                tradeSharedViewModel.amountState.setTargetAmount(BigDecimal.ZERO)
                tradeSharedViewModel.amountState.setSourceAmount(BigDecimal.ZERO)
                tradeSharedViewModel.formState.setTotalTradeValue(BigDecimal.ZERO)
                tradeSharedViewModel.formState.setSourceCurrency(sourceCurrencyCopy)
                tradeSharedViewModel.formState.setTargetCurrency(
                    if (sourceCurrencyCopy.isStableCoin) CurrencyEnum.BTC else CurrencyEnum.GUSD
                )

                // Unless input is in USD, the input currency follows the newly chosen target.
                if (!tradeSharedViewModel.formState.isInputUsd()) {
                    tradeSharedViewModel.formState.setInputCurrency(
                        tradeSharedViewModel.formState.targetCurrency
                    )
                }

                // postValue sends the same formState object, so observers see it as it is when
                // delivery happens, not a snapshot.
                tradeSharedViewModel.formStateLiveData.postValue(tradeSharedViewModel.formState)
                tradeSharedViewModel.restartTimer()
            } else {
                // Outside a sell, the two sides swap currencies and amounts.
                val sourceCurrencyCopy = tradeSharedViewModel.formState.targetCurrency // as source
                val targetCurrencyCopy = tradeSharedViewModel.formState.sourceCurrency
                tradeSharedViewModel.formState.setTargetCurrency(targetCurrencyCopy)
                // The target amount is saved before it is overwritten. With source 5 and target 2,
                // the result is source 2 and target 5.
                val targetAmountCopy = tradeSharedViewModel.amountState.targetAmount
                tradeSharedViewModel.amountState.setTargetAmount(tradeSharedViewModel.amountState.sourceAmount)
                tradeSharedViewModel.formState.setSourceCurrency(sourceCurrencyCopy)
                tradeSharedViewModel.amountState.setSourceAmount(targetAmountCopy)
                tradeSharedViewModel.formState.setTotalTradeValue(BigDecimal.ZERO)
                tradeSharedViewModel.formStateLiveData.postValue(tradeSharedViewModel.formState)
                tradeSharedViewModel.restartTimer()
            }
        } else {
            // A new, distinct pair always starts from zero amounts.
            tradeSharedViewModel.amountState.setTargetAmount(BigDecimal.ZERO)
            tradeSharedViewModel.amountState.setSourceAmount(BigDecimal.ZERO)
            tradeSharedViewModel.formState.setSourceCurrency(sourceCurrency)
            tradeSharedViewModel.formState.setTargetCurrency(targetCurrency)
            val formState = tradeSharedViewModel.formState
            // If the input currency is on neither side of the new pair, input resets to USD with a
            // cleared amount. For example, input ETH with a new BTC/GUSD pair switches to USD.
            if (formState.inputCurrency != formState.targetCurrency && formState.inputCurrency != formState.sourceCurrency) {
                tradeSharedViewModel.amountState.setInputAmount("")
                tradeSharedViewModel.formState.setTotalTradeValue(BigDecimal.ZERO)
                tradeSharedViewModel.formState.setInputCurrency(CurrencyEnum.USD)
            }
            tradeSharedViewModel.formStateLiveData.postValue(tradeSharedViewModel.formState)
            if (tradeSharedViewModel.amountState.inputAmount.isEmpty()) {
                tradeSharedViewModel.restartTimer()
            } else {
                tradeSharedViewModel.restartTimer()
            }
        }
    }

    fun getSortedBankAccounts(): List<BankAccountItem.BankAccount> {
        // filterIsInstance keeps only actual accounts from the item list. A null value or null
        // data gives the empty list at the end.
        val unfilteredBankAccountItems =
            tradeSharedViewModel.bankAccountItems.value?.data?.filterIsInstance<BankAccountItem.BankAccount>()

        val filteredAndSortedBankAccounts = unfilteredBankAccountItems
            ?.filter { it.status == BankAccountStatus.PENDING || it.status == BankAccountStatus.LINKED }
            ?.sortedWith(
                compareBy(
                    BankAccountItem.BankAccount::institutionName,
                    BankAccountItem.BankAccount::mask
                )
            )
            ?.sortedWith(compareByDescending { it.status })

        return filteredAndSortedBankAccounts ?: emptyList()
    }
}
