/*
 * Update lambda that StatusHandler creates for the Shown visibility state. It stores a
 * ChartBinding.Summary built from the loader and timestamp of the handler's flowState in the
 * receiver's field c.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class LoadedStateBinder extends Lambda<Unit> implements Function1<xf.w_2.a_2, Unit> {
  public final StatusHandler this$0;

  public LoadedStateBinder(StatusHandler handler) {
    super(1);
    this.this$0 = handler;
  }

  @Override
  public final Unit invoke(@NotNull xf.w_2.a_2 receiver$0) {
    Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
    // flowState must be a ChartBinding.Pending here, or the first cast throws ClassCastException
    // and c stays unchanged.
    receiver$0.c = new ChartBinding.Summary(((ChartBinding.Pending) this.this$0.flowState).loader, ((ChartBinding.Pending) this.this$0.flowState).timestamp);
    return Unit.INSTANCE;
  }
}
