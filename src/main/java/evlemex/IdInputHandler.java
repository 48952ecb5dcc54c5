package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;

/**
 * Forwards each auto-capture result to SubmitIdAction. stateRef must be a Capturing when that
 * action runs.
 */
public final class IdInputHandler extends ij.k_2 implements hj.l_2 {
    public final GovernmentIdWorkflow governmentIdFlow;
    public final IdCaptureState stateRef;

    public IdInputHandler(GovernmentIdWorkflow workflow, IdCaptureState idCaptureState) {
        super(1);
        this.governmentIdFlow = workflow;
        this.stateRef = idCaptureState;
    }

    @Override
    public Object invoke(Object obj) {
        AutoCapture.Result result = (AutoCapture.Result) obj;
        g0.f_2.e(result, "it");
        return i.d_2.b(this.governmentIdFlow, null, new SubmitIdAction(this, result), 1, null);
    }
}
