/*
 * Shared update lambda that ScreenActionHandler uses for the Inactive operation state. It sets
 * field a of the xf.w_2.a_2 receiver to an xf.a0_2 holding DismissAction.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class EmptyStateBinder extends Lambda<Unit> implements Function1<xf.w_2.a_2, Unit> {
  public static final EmptyStateBinder INSTANCE = new EmptyStateBinder();

  public EmptyStateBinder() {
    super(1);
  }

  @Override
  public final Unit invoke(@NotNull xf.w_2.a_2 receiver$0) {
    // A null receiver is rejected before any field is written.
    Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
    receiver$0.a = new xf.a0_2<>(InquiryWorkflow.Action.DismissAction.INSTANCE);
    return Unit.INSTANCE;
  }
}
