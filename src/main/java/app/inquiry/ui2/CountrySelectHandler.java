/*
 * Turns a PhoneVerificationWorkflow.State into an xf.w_2 by calling i.d_2.b on the InquiryWorkflow
 * with an update lambda chosen by state. Idle maps to IdleStateBinder, which sets RetryAction, and
 * PhoneEntered maps to ErrorStateBinder, which sets DismissAction. Finished maps to a new
 * CompletedStateBinder that reads this handler's flowState.
 */
package app.inquiry.ui2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import phone.verify.PhoneVerificationWorkflow;

public final class CountrySelectHandler extends Lambda<xf.w_2> implements Function1<PhoneVerificationWorkflow.State, xf.w_2> {
  /**
   * Read only by CompletedStateBinder, which casts it to ChartBinding.Details; the Idle and
   * PhoneEntered branches never touch it.
   */
  public final ChartBinding flowState;
  public final InquiryWorkflow viewModel;

  public CountrySelectHandler(InquiryWorkflow workflow, ChartBinding flowState) {
    super(1);
    this.viewModel = workflow;
    this.flowState = flowState;
  }

  @NotNull
  @Override
  public final xf.w_2 invoke(@NotNull PhoneVerificationWorkflow.State it) {
    Intrinsics.checkNotNullParameter(it, "it");
    if (Intrinsics.areEqual(it, PhoneVerificationWorkflow.State.Idle.INSTANCE)) {
      return i.d_2.b(this.viewModel, null, IdleStateBinder.INSTANCE, 1, null);
    }
    // PhoneEntered is matched by type, so every instance takes this branch, and its data is not
    // passed on.
    if (it instanceof PhoneVerificationWorkflow.State.PhoneEntered) {
      return i.d_2.b(this.viewModel, null, ErrorStateBinder.INSTANCE, 1, null);
    }
    if (Intrinsics.areEqual(it, PhoneVerificationWorkflow.State.Finished.INSTANCE)) {
      return i.d_2.b(this.viewModel, null, new CompletedStateBinder(this), 1, null);
    }
    // Reached only by a State subtype with no branch above.
    throw new NoWhenBranchMatchedException();
  }
}
