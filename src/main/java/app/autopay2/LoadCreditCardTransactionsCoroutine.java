/*
 * Coroutine body that starts the first load of credit card transactions. When it runs, it asks the
 * view model's repository for transactions and attaches the returned LiveData as a source of the
 * view model's transactions mediator. A DispatchingObserver relays each emission back to the view
 * model. invoke builds a fresh instance bound to the same view model and runs its body at once;
 * the body has no suspension point, so the work is done before invoke returns.
 */
package app.autopay2;

import app.state.DispatchingObserver;
import com.elverex.rogue.creditCard.model.CreditCardTransactionsQueryParams;
import com.elverex.rogue.creditCard.viewmodel.CreditCardTransactionsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.elverex.rogue.creditCard.viewmodel.CreditCardTransactionsViewModel$loadCreditCardTransactions$1", f = "CreditCardTransactionsViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadCreditCardTransactionsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final CreditCardTransactionsViewModel viewModel;

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        LoadCreditCardTransactionsCoroutine coroutine = new LoadCreditCardTransactionsCoroutine(this.viewModel, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any source is attached.
        ResultKt.throwOnFailure(obj);
        // Passes 30, a null second argument and "merchant". The load-more variant passes the view
        // model's query where this passes null.
        this.viewModel.transactions.addSource(this.viewModel.repository.fetchTransactions(new CreditCardTransactionsQueryParams(30, null, "merchant")), new DispatchingObserver(this.viewModel));
        return Unit.INSTANCE;
    }

    public LoadCreditCardTransactionsCoroutine(CreditCardTransactionsViewModel viewModel, Continuation<? super LoadCreditCardTransactionsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Ignores obj and only binds the same view model to the new continuation, so each launch
        // gets its own instance.
        return (Continuation<Unit>) (Continuation) new LoadCreditCardTransactionsCoroutine(this.viewModel, (Continuation) continuation);
    }
}
