/*
 * Suspend-lambda body that seeds the transaction details view model with the screen's
 * ActivityInfo. It stores the activity as second in the view model's details builder and the type
 * derived by ActivityTextFormatter as third. It then publishes the activity through
 * activityInfoData, which ProgressButtonClickLambda later reads to build the cancel request. The
 * body has no suspension points, so it finishes within one invokeSuspend call.
 */
package app.transactions2;

import app.transactions.details.TransactionDetails;

import com.elverex.rogue.transactions.domain.model.ActivityInfo;
import com.elverex.rogue.transactions.presentation.details.TransactionDetailsViewModel;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.ui.util.ActivityTextFormatter;

import kotlin.Unit;

@DebugMetadata(c = "com.elverex.rogue.transactions.presentation.details.TransactionDetailsViewModel$init$1", f = "TransactionDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class TransactionDetailsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransactionDetailsViewModel viewModel;
    public final ActivityInfo activityInfo;

    public TransactionDetailsInitCoroutine(TransactionDetailsViewModel transactionDetailsViewModel, ActivityInfo activityInfo, Continuation<? super TransactionDetailsInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = transactionDetailsViewModel;
        this.activityInfo = activityInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance bound to the caller's continuation. The first argument
        // is unused.
        return (Continuation<Unit>) (Continuation) new TransactionDetailsInitCoroutine(this.viewModel, this.activityInfo, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance around the given continuation and runs its body at once,
        // returning Unit.
        TransactionDetailsInitCoroutine coroutine = new TransactionDetailsInitCoroutine(this.viewModel, this.activityInfo, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure result, this rethrows it before any view
        // model state is touched.
        ResultKt.throwOnFailure(obj);
        TransactionDetails details = this.viewModel.getDetailsBuilder();
        details.second = this.activityInfo;
        details.third = ActivityTextFormatter.toActivityType(this.activityInfo);
        // MutableLiveData.setValue requires the main thread, so this body has to run on a main
        // dispatcher.
        this.viewModel.getActivityInfoData().setValue(this.activityInfo);
        return Unit.INSTANCE;
    }
}
