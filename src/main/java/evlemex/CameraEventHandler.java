package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;

import kotlin.NoWhenBranchMatchedException;

/**
 * Routes camera view events. StartCapture moves on to Capturing, and Captured moves on to
 * ReviewCapture.
 */
public final class CameraEventHandler extends ij.k_2 implements hj.l_2 {
    public final GovernmentIdWorkflow governmentIdFlow;
    public final IdCaptureState stateRef;

    public CameraEventHandler(GovernmentIdWorkflow workflow, IdCaptureState idCaptureState) {
        super(1);
        this.governmentIdFlow = workflow;
        this.stateRef = idCaptureState;
    }

    @Override
    public Object invoke(Object obj) {
        xf.w_2 action;
        CameraView.Event event = (CameraView.Event) obj;
        g0.f_2.e(event, "it");
        // StartCapture is matched as a single instance, while Captured is matched by type because
        // it carries the captured id.
        if (g0.f_2.a(event, CameraView.Event.StartCapture.INSTANCE)) {
            action = i.d_2.b(this.governmentIdFlow, null, new ReviewSubmitAction(this), 1, null);
        } else if (event instanceof CameraView.Event.Captured) {
            action = i.d_2.b(this.governmentIdFlow, null, new ReviewedIdAction(this, event), 1, null);
        } else {
            // Any other event type throws.
            throw new NoWhenBranchMatchedException();
        }
        return action;
    }
}
