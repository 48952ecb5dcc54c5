/*
 * Runs one refresh of the transaction list inside a coroutine. The captured ActivityInfo list is
 * mapped into adapter list items through the fragment's view model, and the result is posted to
 * the fragment's RecyclerView as a DispatchRunnable. Any exception thrown while mapping or posting
 * is logged with RefreshErrorMessage instead of propagating, and the step returns Unit either way.
 */
package activity.format;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.transactions.domain.model.ActivityInfo;
import com.elverex.rogue.transactions.presentation.list.TransactionsFragment;

import app.ui.events.DispatchRunnable;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.elverex.rogue.transactions.presentation.list.TransactionsFragment$refreshTransactions$1", f = "TransactionsFragment.kt", l = {}, m = "invokeSuspend")
public final class RefreshTransactionsCoroutine extends SuspendLambda implements
        Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public RefreshTransactionsCoroutine(TransactionsFragment transactionsFragment,
            List<ActivityInfo> list,
            Continuation<? super RefreshTransactionsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = transactionsFragment;
        this.transactions = list;
    }

    public final TransactionsFragment fragment;
    public final List<ActivityInfo> transactions;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any work begins.
        ResultKt.throwOnFailure(obj);
        try {
            TransactionsFragment fragment = this.fragment;
            // Mapping runs on whatever thread executes this coroutine; only the hand-off below
            // goes through the view's queue.
            List<TransactionListAdapter.ListItem> mapActivities = fragment.getViewModel().getResourceAdapter().mapActivities(this.transactions, null);
            // Posting queues the update on the RecyclerView's message queue rather than touching
            // the view from the current thread.
            fragment.binding.recyclerView.post(new DispatchRunnable(fragment, mapActivities));
        } catch (Exception e) {
            BaseFragment.Companion.getLogger().error(e, RefreshErrorMessage.instance);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh copy bound to the new continuation, sharing the same fragment and list.
        return (Continuation) new RefreshTransactionsCoroutine(fragment, transactions, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        RefreshTransactionsCoroutine coroutine = new RefreshTransactionsCoroutine(fragment, transactions, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
