/*
 * Shared update lambda that StatusHandler uses for the Hidden visibility state. It sets field a of
 * the xf.w_2.a_2 receiver to an xf.a0_2 holding RetryAction.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class FailedStateBinder extends Lambda<Unit> implements Function1<xf.w_2.a_2, Unit> {
  public static final FailedStateBinder INSTANCE = new FailedStateBinder();

  public FailedStateBinder() {
    super(1);
  }

  @Override
  public final Unit invoke(@NotNull xf.w_2.a_2 receiver$0) {
    // A null receiver is rejected before field a changes.
    Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
    receiver$0.a = new xf.a0_2<>(InquiryWorkflow.Action.RetryAction.INSTANCE);
    return Unit.INSTANCE;
  }
}
