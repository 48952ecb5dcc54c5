/*
 * Stateless update lambda: given an xf.w_2.a_2 receiver, it replaces the receiver's field a with a
 * new xf.a0_2 holding InquiryWorkflow.Action.DismissAction.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class DismissStateBinder extends Lambda<Unit> implements Function1<xf.w_2.a_2, Unit> {
  public static final DismissStateBinder INSTANCE = new DismissStateBinder();

  public DismissStateBinder() {
    super(1);
  }

  @Override
  public final Unit invoke(@NotNull xf.w_2.a_2 receiver$0) {
    // The receiver is checked for null before its field a is written.
    Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
    receiver$0.a = new xf.a0_2<>(InquiryWorkflow.Action.DismissAction.INSTANCE);
    return Unit.INSTANCE;
  }
}
