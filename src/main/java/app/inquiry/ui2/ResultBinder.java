package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ResultBinder extends Lambda<Unit> implements Function1<xf.w_2.a_2, Unit> {
  public final CountryResult.Result $result;
  public final RouteDocumentLambda this$0;

  public ResultBinder(RouteDocumentLambda router, CountryResult.Result $result) {
    super(1);
    this.this$0 = router;
    this.$result = $result;
  }

  @Override
  public final Unit invoke(@NotNull xf.w_2.a_2 receiver$0) {
    Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
    // The router's dependencies must be ChartBinding.Empty and $result must be Selected,
    // otherwise this throws ClassCastException. The selected code fills the summary.
    receiver$0.c = new ChartBinding.Summary(((ChartBinding.Empty) this.this$0.dependencies).loader, ((CountryResult.Result.Selected) this.$result).code);
    return Unit.INSTANCE;
  }
}
