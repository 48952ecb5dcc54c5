/*
 * Shared update lambda that CountrySelectHandler uses for the PhoneEntered state. It puts an
 * xf.a0_2 holding InquiryWorkflow.Action.DismissAction into the receiver's field a.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ErrorStateBinder extends Lambda<Unit> implements Function1<xf.w_2.a_2, Unit> {
  public static final ErrorStateBinder INSTANCE = new ErrorStateBinder();

  public ErrorStateBinder() {
    super(1);
  }

  @Override
  public final Unit invoke(@NotNull xf.w_2.a_2 receiver$0) {
    // A null receiver is rejected before field a changes.
    Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
    receiver$0.a = new xf.a0_2<>(InquiryWorkflow.Action.DismissAction.INSTANCE);
    return Unit.INSTANCE;
  }
}
