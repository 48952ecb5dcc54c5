/*
 * Shared update lambda that CountrySelectHandler uses for the Idle state. It sets field a of the
 * xf.w_2.a_2 receiver to an xf.a0_2 holding InquiryWorkflow.Action.RetryAction.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class IdleStateBinder extends Lambda<Unit> implements Function1<xf.w_2.a_2, Unit> {
  /**
   * Holds no fields, so this single INSTANCE is shared by every caller.
   */
  public static final IdleStateBinder INSTANCE = new IdleStateBinder();

  public IdleStateBinder() {
    super(1);
  }

  @Override
  public final Unit invoke(@NotNull xf.w_2.a_2 receiver$0) {
    Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
    receiver$0.a = new xf.a0_2<>(InquiryWorkflow.Action.RetryAction.INSTANCE);
    return Unit.INSTANCE;
  }
}
