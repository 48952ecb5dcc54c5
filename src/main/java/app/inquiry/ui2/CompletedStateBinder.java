/*
 * Update lambda that CountrySelectHandler creates for the Finished phone-verification state. It
 * reads code and url from the handler's flowState and stores them as a new ChartBinding.Summary in
 * the receiver's field c.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class CompletedStateBinder extends Lambda<Unit> implements Function1<xf.w_2.a_2, Unit> {
  public final CountrySelectHandler this$0;

  public CompletedStateBinder(CountrySelectHandler handler) {
    super(1);
    this.this$0 = handler;
  }

  @Override
  public final Unit invoke(@NotNull xf.w_2.a_2 receiver$0) {
    Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
    // flowState must be a ChartBinding.Details here, or the cast throws ClassCastException before
    // c is set.
    receiver$0.c = new ChartBinding.Summary(((ChartBinding.Details) this.this$0.flowState).code, ((ChartBinding.Details) this.this$0.flowState).url);
    return Unit.INSTANCE;
  }
}
