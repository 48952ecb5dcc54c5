package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentId;
import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;
import upload.UploadWorker;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps an upload response to a workflow action. Success adds governmentIdRef to the current state
 * through ScreenStateUpdater, and Failure uses ErrorOrSuccessAction.FAILURE.
 */
public final class FlowEventHandler extends ij.k_2 implements hj.l_2 {
    public final GovernmentIdWorkflow flow;
    public final GovernmentId governmentIdRef;

    public FlowEventHandler(GovernmentId governmentId, GovernmentIdWorkflow workflow, xf.o_2.a_2 renderContext, GovernmentIdWorkflow.Input input) {
        super(1);
        this.governmentIdRef = governmentId;
        this.flow = workflow;
    }

    @Override
    public Object invoke(Object obj) {
        xf.w_2 action;
        UploadWorker.Response response = (UploadWorker.Response) obj;
        g0.f_2.e(response, "it");
        if (g0.f_2.a(response, UploadWorker.Response.Success.INSTANCE)) {
            action = i.d_2.b(this.flow, null, new ScreenStateUpdater(this), 1, null);
        } else if (g0.f_2.a(response, UploadWorker.Response.Failure.INSTANCE)) {
            action = i.d_2.b(this.flow, null, ErrorOrSuccessAction.FAILURE, 1, null);
        } else {
            // Any response other than Success or Failure throws.
            throw new NoWhenBranchMatchedException();
        }
        return action;
    }
}
