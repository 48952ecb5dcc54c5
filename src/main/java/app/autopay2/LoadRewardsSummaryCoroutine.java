/*
 * Coroutine body that starts loading the rewards summary for the card dashboard. It wraps the view
 * model's repository in a RewardsSummaryCall, turns that call into LiveData and attaches it as a
 * source of rewardsSummaryResource. A RewardsSummaryObserver passes the emissions back to the view
 * model. invoke creates a fresh instance per continuation and runs it at once, and nothing
 * suspends, so the work completes synchronously.
 */
package app.autopay2;

import app.creditcard.api.CreditCardRepository;
import app.creditcard.api.RewardsSummaryCall;
import com.elverex.rogue.creditCard.viewmodel.CreditCardDashboardViewModel;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.elverex.rogue.creditCard.viewmodel.CreditCardDashboardViewModel$loadRewardsSummary$1", f = "CreditCardDashboardViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadRewardsSummaryCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final CreditCardDashboardViewModel viewModel;

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        LoadRewardsSummaryCoroutine coroutine = new LoadRewardsSummaryCoroutine(this.viewModel, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CreditCardRepository deadpoolRepository = this.viewModel.deadpoolRepository;
        // Throws NullPointerException here if the repository field is null, before any call object
        // or source is created.
        Objects.requireNonNull(deadpoolRepository);
        // The call exposes its result only through asLiveData. rewardsSummaryResource receives
        // updates only while it has active observers, as MediatorLiveData only watches its sources
        // then.
        this.viewModel.rewardsSummaryResource.addSource(new RewardsSummaryCall(deadpoolRepository).asLiveData(), new RewardsSummaryObserver(this.viewModel, 2));
        return Unit.INSTANCE;
    }

    public LoadRewardsSummaryCoroutine(CreditCardDashboardViewModel viewModel, Continuation<? super LoadRewardsSummaryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadRewardsSummaryCoroutine(this.viewModel, (Continuation) continuation);
    }
}
