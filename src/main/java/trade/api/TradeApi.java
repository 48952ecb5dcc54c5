/*
 * Declares suspending remote trade calls: placing one-off and recurring trades from either a Trade
 * or a PostACHTrade, creating an interest account, deleting a recurring trade by id, and reading
 * recurring trades, interest accounts without transactions, trading prices and trading status.
 * Each method takes a Continuation and returns Object, which is the Java form of a Kotlin suspend
 * function. The returned value is either the result or a suspension marker.
 */
package trade.api;

import com.elverex.rogue.common.model.InterestAccount;
import com.elverex.rogue.common.model.InterestAccountCreationContainer;
import com.elverex.rogue.trade.data.remote.model.RetrieveInterestAccountsDto;
import com.elverex.rogue.trade.data.remote.model.RetrievePostTradeDto;
import com.elverex.rogue.trade.data.remote.model.RetrieveRecurrentTradeDto;
import com.elverex.rogue.trade.data.remote.model.RetrieveStatusDto;
import com.elverex.rogue.trade.domain.model.PostACHTrade;
import com.elverex.rogue.trade.domain.model.RecurrentTrade;
import com.elverex.rogue.trade.domain.model.RetrieveTradePriceParam;
import com.elverex.rogue.trade.domain.model.Trade;
import com.elverex.rogue.trade.domain.model.TradePrices;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TradeApi {

    /**
     * The two ACH variants take the same PostACHTrade and return the same DTO type, so only the
     * method chosen separates a recurring request from a one-off one.
     */
    Object addAchRecurrentTrade(PostACHTrade postACHTrade, Continuation<? super RetrievePostTradeDto> continuation);

    Object addAchTrade(PostACHTrade postACHTrade, Continuation<? super RetrievePostTradeDto> continuation);

    Object addRecurringTrade(Trade trade, Continuation<? super RetrievePostTradeDto> continuation);

    Object addTrade(Trade trade, Continuation<? super RetrievePostTradeDto> continuation);

    Object createInterestAccount(InterestAccountCreationContainer interestAccountCreationContainer, Continuation<? super InterestAccount> continuation);

    Object deleteRecurringTrade(String recurringTradeId, Continuation<? super RetrieveRecurrentTradeDto> continuation);

    Object getInterestAccountsWithNoTransactions(Continuation<? super List<RetrieveInterestAccountsDto>> continuation);

    Object getRecurringTrades(Continuation<? super List<RecurrentTrade>> continuation);

    Object getTradingPrices(RetrieveTradePriceParam retrieveTradePriceParam, Continuation<? super TradePrices> continuation);

    Object getTradingStatus(Continuation<? super RetrieveStatusDto> continuation);
}
