/*
 * Coroutine body that deletes the recurring trade shown by a RecurringTradeDetailsFragment,
 * through the fragment's AccountDetailViewModel. invoke builds a new instance for the given
 * continuation and runs invokeSuspend at once with Unit. That makes the delete call synchronously
 * and returns Unit. create performs the same construction for the coroutine machinery. The body
 * has no suspension point, so it finishes in a single pass.
 */
package app.ui2;

import com.elverex.rogue.common.data.viewbinding.AccountDetailViewModel;
import com.elverex.rogue.common.view.RecurringTradeDetailsFragment;
import com.elverex.rogue.trade.domain.model.RecurrentTrade;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.elverex.rogue.common.view.RecurringTradeDetailsFragment$onCreateView$4$1$1", f = "RecurringTradeDetailsFragment.kt", l = {
      }, m = "invokeSuspend")
public final class RecurringTradeDeleteCoroutine extends SuspendLambda implements
    Function2<Object, Object, Object> {
  public final RecurringTradeDetailsFragment fragment;


  @Override
  public Object invoke(Object obj, Object obj2) {
    Continuation continuation = (Continuation) obj2;
    RecurringTradeDeleteCoroutine coroutine = new RecurringTradeDeleteCoroutine(fragment, continuation);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the value passed in is a failed Kotlin Result; invoke always passes Unit, so
    // from there this does not throw.
    kotlin.ResultKt.throwOnFailure(obj);
    RecurringTradeDetailsFragment recurringTradeDetailsFragment = fragment;
    AccountDetailViewModel viewModel = recurringTradeDetailsFragment.getViewModel();
    RecurrentTrade trade = fragment.tradeInfo;
    // tradeInfo must be assigned before this runs. If it is null,
    // UninitializedPropertyAccessException is thrown and no delete request is made.
    if (trade == null) {
      Intrinsics.throwUninitializedPropertyAccessException("tradeInfo");
      throw null;
    }
    viewModel.deleteRecurringTrade(trade.getId());
    return Unit.INSTANCE;
  }

  public RecurringTradeDeleteCoroutine(RecurringTradeDetailsFragment fragment, Continuation<? super RecurringTradeDeleteCoroutine> continuation) {
    // Arity 2 matches the two-argument Function2 this class implements.
    super(2, (Continuation) continuation);
    this.fragment = fragment;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new RecurringTradeDeleteCoroutine(fragment, (Continuation) continuation);
  }
}
