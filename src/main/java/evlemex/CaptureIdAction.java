package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentId;
import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;
import com.jalrador.sdk.inquiry.governmentid.network.Id;

import java.util.List;

/**
 * Picks the next camera step after a side is captured, or moves to Submit once no side remains.
 * The side, id type and remaining sides come from the state held at construction, while
 * uploadingIds are read from the current updater.c.
 */
public final class CaptureIdAction extends ij.k_2 implements hj.l_2 {
    public final GovernmentId governmentId;
    public final IdCaptureState state;
    public final Id idType;

    public CaptureIdAction(GovernmentId governmentId, IdCaptureState idCaptureState, Id id) {
        super(1);
        this.governmentId = governmentId;
        this.state = idCaptureState;
        this.idType = id;
    }

    @Override
    public Object invoke(Object obj) {
        GovernmentIdWorkflow.Screen.CameraScreen.CaptureButtonState enabled = GovernmentIdWorkflow.Screen.CameraScreen.CaptureButtonState.Enabled;
        xf.w_2.a_2 updater = (xf.w_2.a_2) obj;
        g0.f_2.e(updater, "$receiver");
        GovernmentId capturedId = this.governmentId;
        // A null governmentId, as CaptureScreenHandler passes, keeps the uploadingIds list from
        // updater.c unchanged.
        List uploadingIds = capturedId != null ? wi.m_2.l0(((IdCaptureState) updater.c).getUploadingIds(), capturedId) : ((IdCaptureState) updater.c).getUploadingIds();
        Id.Side nextSide = wi.m_2.X(this.state.getRemainingSides());
        if (nextSide != null) {
            // Enabled only for the passport signature and, outside the US, for the back side
            GovernmentIdWorkflow.Screen.CameraScreen.CaptureButtonState buttonState = nextSide != Id.Side.PassportSignature
                    && (g0.f_2.a(((GovernmentIdWorkflow.Input) updater.b).countryCode, "US") || nextSide != Id.Side.Back)
                    ? GovernmentIdWorkflow.Screen.CameraScreen.CaptureButtonState.Hidden : enabled;
            updater.c = new IdCaptureState.ShowCamera(nextSide, uploadingIds, this.idType, buttonState, wi.m_2.Q(this.state.getRemainingSides(), 1));
            return vi.p_2.a;
        }
        // Submit takes uploadingIds first, then the side, with Front fixed as the side here.
        updater.c = new IdCaptureState.Submit(uploadingIds, Id.Side.Front, wi.n_2.a);
        return vi.p_2.a;
    }
}
