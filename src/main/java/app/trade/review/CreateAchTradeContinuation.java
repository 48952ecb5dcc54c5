/*
 * Coroutine body that sends the review screen's PostACHTrade payload. It marks postTradeResult as
 * loading, fills the trade request from the selected recurrence option and ensures an interest
 * account. It then runs recurringAchBuyUseCase when the option has a frequency, and achBuyUseCase
 * otherwise. The use case reports back through an observer that posts Success, Error or
 * CoreErrorState to mutableViewState.
 */
package app.trade.review;

import app.trade.TradeSharedTransactionItem;
import app.trade.TradeTransactionItem;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.InterestAccount;
import com.elverex.rogue.trade.domain.model.PostACHTrade;
import com.elverex.rogue.trade.domain.model.RecurrentTrade;
import com.elverex.rogue.trade.presentation.review.ReviewTradeViewModel;

import java.util.List;
import java.util.Objects;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elverex.rogue.trade.presentation.review.ReviewTradeViewModel$createAchTrade$1", f = "ReviewTradeViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateAchTradeContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ReviewTradeViewModel viewModel;
    public final PostACHTrade payload;
    public final TradeSharedTransactionItem sharedTransactionItem;
    public final TradeTransactionItem transactionItem;
    public final List<InterestAccount> interestAccounts;

    public CreateAchTradeContinuation(ReviewTradeViewModel reviewTradeViewModel, PostACHTrade postACHTrade, TradeSharedTransactionItem tradeSharedTransactionItem, TradeTransactionItem tradeTransactionItem,
                                      List<InterestAccount> list, kotlin.coroutines.Continuation<? super CreateAchTradeContinuation> continuation) {
        // Arity 2: invoke receives a receiver value, which is ignored, and the continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = reviewTradeViewModel;
        this.payload = postACHTrade;
        this.sharedTransactionItem = tradeSharedTransactionItem;
        this.transactionItem = tradeTransactionItem;
        this.interestAccounts = list;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object0, kotlin.coroutines.Continuation<?> continuation0) {
        // Copies the captured values into a new instance bound to the given continuation; the
        // receiver argument is ignored.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CreateAchTradeContinuation(this.viewModel, this.payload, this.sharedTransactionItem, this.transactionItem, this.interestAccounts, (kotlin.coroutines.Continuation) continuation0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
        CreateAchTradeContinuation next = new CreateAchTradeContinuation(this.viewModel, this.payload, this.sharedTransactionItem, this.transactionItem, this.interestAccounts, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body never suspends, so it runs to completion here and Unit is returned directly.
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(object);
        // Loading is posted first, before the request is built or sent.
        this.viewModel.postTradeResult.postValue(new Resource.Loading<>(null));
        // This is null when no option has selected set, and that case also takes the achBuyUseCase
        // path below.
        RecurrentTradeOption recurrentTradeItemSelected = this.viewModel.reviewTradeTransaction.getSelectedOption();
        this.viewModel.fillTradeRequest(recurrentTradeItemSelected, null, this.payload, this.sharedTransactionItem, this.transactionItem, true);
        this.viewModel.ensureInterestAccount(this.interestAccounts, this.sharedTransactionItem);
        // For example, the no-repeat option has a null frequency and goes to achBuyUseCase, while
        // the weekly option carries WEEKLY and goes to recurringAchBuyUseCase.
        RecurrentTrade.FrequencyTypeEnum frequencyType = (recurrentTradeItemSelected == null) ? null : recurrentTradeItemSelected.frequency;
        if(frequencyType != null) {
            ReviewTradeViewModel model = this.viewModel;
            PostACHTrade trade = this.payload;
            Objects.requireNonNull(model);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trade, "payload");
            // Runs on viewModelScope, so the work is cancelled when the view model is cleared.
            // Results go to ReviewTradeSuccessObserver.
            model.recurringAchBuyUseCase.execute(trade, androidx.lifecycle.ViewModelKt.getViewModelScope(model), (kotlin.jvm.functions.Function1) new ReviewTradeSuccessObserver(model));
            return kotlin.Unit.INSTANCE;

        }
        ReviewTradeViewModel model = this.viewModel;
        PostACHTrade trade = this.payload;
        Objects.requireNonNull(model);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trade, "payload");
        // Results go to ReviewTradeFailureObserver, which maps success and failure the same way as
        // the observer on the recurring path.
        model.achBuyUseCase.execute(trade, androidx.lifecycle.ViewModelKt.getViewModelScope(model), (kotlin.jvm.functions.Function1) new ReviewTradeFailureObserver(model));
        return kotlin.Unit.INSTANCE;
    }
}
