/*
 * Coroutine body that starts loading market prices for the card dashboard. It attaches the
 * LiveData returned by loadMarketPrices on the view model's repository as a source of
 * marketPriceResource, and a MarketPriceObserver bound to the same view model relays the
 * emissions. invoke creates a fresh instance for the given continuation and runs the body
 * directly. The body never suspends, so it completes synchronously and returns Unit.
 */
package app.autopay2;

import com.elverex.rogue.creditCard.viewmodel.CreditCardDashboardViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.elverex.rogue.creditCard.viewmodel.CreditCardDashboardViewModel$loadMarketPrices$1", f = "CreditCardDashboardViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMarketPricesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final CreditCardDashboardViewModel viewModel;

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        LoadMarketPricesCoroutine coroutine = new LoadMarketPricesCoroutine(this.viewModel, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Emissions reach the view model only through the MarketPriceObserver. MediatorLiveData
        // observes its sources only while it has active observers, so nothing flows until
        // marketPriceResource is observed.
        this.viewModel.marketPriceResource.addSource(this.viewModel.mystiqueRepository.loadMarketPrices(), new MarketPriceObserver(this.viewModel, 1));
        return Unit.INSTANCE;
    }

    public LoadMarketPricesCoroutine(CreditCardDashboardViewModel viewModel, Continuation<? super LoadMarketPricesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadMarketPricesCoroutine(this.viewModel, (Continuation) continuation);
    }
}
