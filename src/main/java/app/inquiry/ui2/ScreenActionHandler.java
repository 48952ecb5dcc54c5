/*
 * Maps an Operation.OperationState to an xf.w_2 by calling i.d_2.b on the InquiryWorkflow. Active
 * gets a new ReceiverSetDetailsState built from this handler and that state, and Inactive gets the
 * shared EmptyStateBinder, which sets DismissAction.
 */
package app.inquiry.ui2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import operation.Operation;
import org.jetbrains.annotations.NotNull;

public final class ScreenActionHandler extends Lambda<xf.w_2> implements Function1<Operation.OperationState, xf.w_2> {
  /**
   * Not read in this class; it stays reachable through the handler that the Active branch passes
   * to ReceiverSetDetailsState.
   */
  public final ChartBinding flowState;
  public final InquiryWorkflow viewModel;

  public ScreenActionHandler(InquiryWorkflow workflow, ChartBinding flowState) {
    super(1);
    this.viewModel = workflow;
    this.flowState = flowState;
  }

  @NotNull
  @Override
  public final xf.w_2 invoke(@NotNull Operation.OperationState it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Active is matched by type, so the concrete state object, with its data, goes into the
    // binder.
    if (it instanceof Operation.OperationState.Active) {
      return i.d_2.b(this.viewModel, null, new ReceiverSetDetailsState(this, it), 1, null);
    }
    if (Intrinsics.areEqual(it, Operation.OperationState.Inactive.INSTANCE)) {
      return i.d_2.b(this.viewModel, null, EmptyStateBinder.INSTANCE, 1, null);
    }
    // Reached only by an OperationState subtype with no branch above.
    throw new NoWhenBranchMatchedException();
  }
}
