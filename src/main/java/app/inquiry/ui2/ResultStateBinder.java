/*
 * Update lambda built around a CaptureStateHandler. It copies loader and text from the handler's
 * state into a new ChartBinding.Summary on the receiver's field c.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ResultStateBinder extends Lambda<Unit> implements Function1<xf.w_2.a_2, Unit> {
  public final CaptureStateHandler this$0;

  public ResultStateBinder(CaptureStateHandler handler) {
    super(1);
    this.this$0 = handler;
  }

  @Override
  public final Unit invoke(@NotNull xf.w_2.a_2 receiver$0) {
    Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
    // The handler's state must be a ChartBinding.Failed, or the first cast throws
    // ClassCastException and c is left unchanged.
    receiver$0.c = new ChartBinding.Summary(((ChartBinding.Failed) this.this$0.state).loader, ((ChartBinding.Failed) this.this$0.state).text);
    return Unit.INSTANCE;
  }
}
