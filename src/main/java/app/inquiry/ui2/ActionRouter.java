/*
 * Maps each ViewTags.Event to an xf.w_2 by calling i.d_2.b on the InquiryWorkflow with an update
 * lambda chosen by event type. A Payload gets a new BuildCustomStateLambda built from that event,
 * Finished gets ReceiverSetSuccessState and Started gets ReceiverSetLoadingState.
 */
package app.inquiry.ui2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ActionRouter extends Lambda<xf.w_2> implements Function1<ViewTags.Event, xf.w_2> {
  public final InquiryWorkflow viewModel;

  public ActionRouter(InquiryWorkflow workflow) {
    super(1);
    this.viewModel = workflow;
  }

  @NotNull
  @Override
  public final xf.w_2 invoke(@NotNull ViewTags.Event it) {
    Intrinsics.checkNotNullParameter(it, "it");
    if (it instanceof ViewTags.Event.Payload) {
      return i.d_2.b(this.viewModel, null, new BuildCustomStateLambda(it), 1, null);
    }
    // Finished and Started are compared by equality with their single INSTANCE, while Payload is
    // matched by type because each payload carries its own data.
    if (Intrinsics.areEqual(it, ViewTags.Event.Finished.INSTANCE)) {
      return i.d_2.b(this.viewModel, null, ReceiverSetSuccessState.INSTANCE, 1, null);
    }
    if (Intrinsics.areEqual(it, ViewTags.Event.Started.INSTANCE)) {
      return i.d_2.b(this.viewModel, null, ReceiverSetLoadingState.INSTANCE, 1, null);
    }
    // Only an Event subtype with no branch above gets here and throws
    // NoWhenBranchMatchedException, so a new subtype needs its own branch.
    throw new NoWhenBranchMatchedException();
  }
}
