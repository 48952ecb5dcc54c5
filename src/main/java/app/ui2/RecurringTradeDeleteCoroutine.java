package app.ui2;

import com.elverex.rogue.common.data.viewbinding.AccountDetailViewModel;
import com.elverex.rogue.common.view.RecurringTradeDetailsFragment;
import com.elverex.rogue.trade.domain.model.RecurrentTrade;

import bj.DebugMetadata;
import bj.SuspendLambda;
import g0.Intrinsics;
import hj.Function2;
import vi.Unit;
import zi.Continuation;

/**
 * Suspend block that deletes the fragment's current recurring trade. The body has no suspension
 * point and finishes in a single call.
 */
@DebugMetadata(c = "com.elverex.rogue.common.view.RecurringTradeDetailsFragment$onCreateView$4$1$1", f = "RecurringTradeDetailsFragment.kt", l = {
      }, m = "invokeSuspend")
public final class RecurringTradeDeleteCoroutine extends SuspendLambda implements
    Function2 {
  public final RecurringTradeDetailsFragment fragment;


  @Override
  public Object invoke(Object obj, Object obj2) {
    Continuation continuation = (Continuation) obj2;
    RecurringTradeDeleteCoroutine coroutine = new RecurringTradeDeleteCoroutine(fragment, continuation);
    Unit unit = Unit.a;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    bg.f_2.D(obj);
    RecurringTradeDetailsFragment recurringTradeDetailsFragment = fragment;
    RecurringTradeDetailsFragment.Companion companion = RecurringTradeDetailsFragment.Companion;
    AccountDetailViewModel viewModel = recurringTradeDetailsFragment.getViewModel();
    RecurrentTrade trade = fragment.tradeInfo;
    // tradeInfo must be set before this runs. A null value ends in a throw and no delete is sent.
    if (trade == null) {
      Intrinsics.l("tradeInfo");
      throw null;
    }
    viewModel.deleteRecurringTrade(trade.getId());
    return Unit.a;
  }

  public RecurringTradeDeleteCoroutine(RecurringTradeDetailsFragment fragment, Continuation<? super RecurringTradeDeleteCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.fragment = fragment;
  }

  // value is ignored. Only the fragment and the continuation carry over to the new instance.
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new RecurringTradeDeleteCoroutine(fragment, (Continuation) continuation);
  }
}
