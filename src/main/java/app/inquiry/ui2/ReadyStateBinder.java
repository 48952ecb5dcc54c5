/*
 * Stateless update lambda: given an xf.w_2.a_2 receiver, it sets the receiver's field a to a new
 * xf.a0_2 wrapping InquiryWorkflow.Action.RetryAction.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ReadyStateBinder extends Lambda<Unit> implements Function1<xf.w_2.a_2, Unit> {
  public static final ReadyStateBinder INSTANCE = new ReadyStateBinder();

  public ReadyStateBinder() {
    super(1);
  }

  @Override
  public final Unit invoke(@NotNull xf.w_2.a_2 receiver$0) {
    // A null receiver is rejected before any field is written.
    Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
    receiver$0.a = new xf.a0_2<>(InquiryWorkflow.Action.RetryAction.INSTANCE);
    return Unit.INSTANCE;
  }
}
