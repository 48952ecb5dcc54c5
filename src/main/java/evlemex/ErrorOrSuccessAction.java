package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;
import verification.VerificationWorkflow;

/**
 * Mode 0 (FAILURE) ends the flow with an upload error. Any other mode, such as 1 (SUCCESS),
 * behaves as finished.
 */
public final class ErrorOrSuccessAction extends ij.k_2 implements hj.l_2 {
    public static final ErrorOrSuccessAction FAILURE = new ErrorOrSuccessAction(0);
    public static final ErrorOrSuccessAction SUCCESS = new ErrorOrSuccessAction(1);
    public final int mode;

    public ErrorOrSuccessAction(int i) {
        super(1);
        this.mode = i;
    }

    @Override
    public Object invoke(Object obj) {
        // Both branches defer to applyResult, which switches on mode again.
        switch (this.mode) {
            case 0:
                applyResult((xf.w_2.a_2) obj);
                return vi.p_2.a;
            default:
                applyResult((xf.w_2.a_2) obj);
                return vi.p_2.a;
        }
    }

    public final void applyResult(xf.w_2.a_2 updater) {
        switch (this.mode) {
            case 0:
                g0.f_2.e(updater, "$receiver");
                // The message is fixed and does not depend on the failed response.
                updater.a = new xf.a0_2(new GovernmentIdWorkflow.Output.Error("There was a problem uploading the ID"));
                return;
            default:
                g0.f_2.e(updater, "$receiver");
                updater.a = new xf.a0_2(VerificationWorkflow.Output.Finished.INSTANCE);
                return;
        }
    }
}
