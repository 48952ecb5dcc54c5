/*
 * Maps a Visibility.VisibilityState to an xf.w_2 by calling i.d_2.b on the InquiryWorkflow. Hidden
 * uses the shared FailedStateBinder, which sets RetryAction, and Shown uses a new
 * LoadedStateBinder that reads this handler's flowState.
 */
package app.inquiry.ui2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import visibility.Visibility;

public final class StatusHandler extends Lambda<xf.w_2> implements Function1<Visibility.VisibilityState, xf.w_2> {
  /**
   * Must be a ChartBinding.Pending whenever a Shown state arrives, because LoadedStateBinder casts
   * it.
   */
  public final ChartBinding flowState;
  public final InquiryWorkflow viewModel;

  public StatusHandler(InquiryWorkflow workflow, ChartBinding flowState) {
    super(1);
    this.viewModel = workflow;
    this.flowState = flowState;
  }

  @NotNull
  @Override
  public final xf.w_2 invoke(@NotNull Visibility.VisibilityState it) {
    Intrinsics.checkNotNullParameter(it, "it");
    if (Intrinsics.areEqual(it, Visibility.VisibilityState.Hidden.INSTANCE)) {
      return i.d_2.b(this.viewModel, null, FailedStateBinder.INSTANCE, 1, null);
    }
    if (Intrinsics.areEqual(it, Visibility.VisibilityState.Shown.INSTANCE)) {
      return i.d_2.b(this.viewModel, null, new LoadedStateBinder(this), 1, null);
    }
    // Reached only by a VisibilityState that equals neither Hidden nor Shown.
    throw new NoWhenBranchMatchedException();
  }
}
