/*
 * Coroutine body that fetches credit card transactions again using the view model's current query.
 * It attaches the result as another source of the same transactions mediator that the initial load
 * feeds. Emissions from the returned LiveData go to a ResourceDispatcher bound to the view model,
 * not to the DispatchingObserver used by the first load. invoke builds a new instance per
 * continuation and runs the body immediately; with no suspension point, the work is done when
 * invoke returns.
 */
package app.autopay2;

import app.callback.ResourceDispatcher;
import com.elverex.rogue.creditCard.model.CreditCardTransactionsQueryParams;
import com.elverex.rogue.creditCard.viewmodel.CreditCardTransactionsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.elverex.rogue.creditCard.viewmodel.CreditCardTransactionsViewModel$loadMoreCreditCardTransactions$1", f = "CreditCardTransactionsViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreCreditCardTransactionsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final CreditCardTransactionsViewModel viewModel;

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        LoadMoreCreditCardTransactionsCoroutine coroutine = new LoadMoreCreditCardTransactionsCoroutine(this.viewModel, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // viewModel.query is read when the body runs, so the fetch uses whatever query is stored
        // at that moment. The 30 and "merchant" arguments match the first load.
        this.viewModel.transactions.addSource(this.viewModel.repository.fetchTransactions(new CreditCardTransactionsQueryParams(new Integer(30), this.viewModel.query, "merchant")), new ResourceDispatcher(this.viewModel));
        return Unit.INSTANCE;
    }

    public LoadMoreCreditCardTransactionsCoroutine(CreditCardTransactionsViewModel viewModel, Continuation<? super LoadMoreCreditCardTransactionsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a new instance tied to the new continuation. obj is not used, since the view
        // model is the only state carried over.
        return (Continuation<Unit>) (Continuation) new LoadMoreCreditCardTransactionsCoroutine(this.viewModel, (Continuation) continuation);
    }
}
