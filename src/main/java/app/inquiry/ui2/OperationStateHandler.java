/*
 * Maps a PhoneVerifyScreen.ScreenState to an xf.w_2. A Submitted state is sent to i.d_2.b on the
 * InquiryWorkflow along with a SubmitStateBinder that captures both this handler and that state.
 */
package app.inquiry.ui2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import phone.PhoneVerifyScreen;

public final class OperationStateHandler extends Lambda<xf.w_2> implements Function1<PhoneVerifyScreen.ScreenState, xf.w_2> {
  /**
   * Passed on to SubmitStateBinder through this handler; that binder casts it to
   * ChartBinding.Loaded.
   */
  public final ChartBinding flowState;
  public final InquiryWorkflow viewModel;

  public OperationStateHandler(InquiryWorkflow workflow, ChartBinding flowState) {
    super(1);
    this.viewModel = workflow;
    this.flowState = flowState;
  }

  @NotNull
  @Override
  public final xf.w_2 invoke(@NotNull PhoneVerifyScreen.ScreenState it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Submitted is matched by type, and the state object itself is handed to the binder so it can
    // read the phone.
    if (it instanceof PhoneVerifyScreen.ScreenState.Submitted) {
      return i.d_2.b(this.viewModel, null, new SubmitStateBinder(this, it), 1, null);
    }
    if (Intrinsics.areEqual(it, PhoneVerifyScreen.ScreenState.Idle.INSTANCE)) {
      throw new NotImplementedError("An operation is not implemented.");
    }
    // Reached only by a ScreenState subtype with no branch above.
    throw new NoWhenBranchMatchedException();
  }
}
