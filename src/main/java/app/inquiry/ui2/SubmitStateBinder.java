/*
 * Update lambda that OperationStateHandler creates for a Submitted screen state. It builds a
 * ChartBinding.Details from the handler's flowState and the submitted phone, then stores it in the
 * receiver's field c.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import phone.PhoneVerifyScreen;

public final class SubmitStateBinder extends Lambda<Unit> implements Function1<xf.w_2.a_2, Unit> {
  public final PhoneVerifyScreen.ScreenState $operation;
  public final OperationStateHandler this$0;

  public SubmitStateBinder(OperationStateHandler handler, PhoneVerifyScreen.ScreenState $operation) {
    super(1);
    this.this$0 = handler;
    this.$operation = $operation;
  }

  @Override
  public final Unit invoke(@NotNull xf.w_2.a_2 receiver$0) {
    Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
    // flowState must be a ChartBinding.Loaded and $operation a ScreenState.Submitted, or a cast
    // throws ClassCastException. The arguments go in the order code, url, phone, analytics, with
    // the phone placed between url and analytics.
    receiver$0.c = new ChartBinding.Details(((ChartBinding.Loaded) this.this$0.flowState).code, ((ChartBinding.Loaded) this.this$0.flowState).url, ((PhoneVerifyScreen.ScreenState.Submitted) this.$operation).phone, ((ChartBinding.Loaded) this.this$0.flowState).analytics);
    return Unit.INSTANCE;
  }
}
