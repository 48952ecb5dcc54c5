package evlemex;

/**
 * On StartCapture, moves the camera screen into Capturing for the same side.
 */
public final class ReviewSubmitAction extends ij.k_2 implements hj.l_2 {
    public final CameraEventHandler owner;

    public ReviewSubmitAction(CameraEventHandler cameraEventHandler) {
        super(1);
        this.owner = cameraEventHandler;
    }

    @Override
    public Object invoke(Object obj) {
        xf.w_2.a_2 updater = (xf.w_2.a_2) obj;
        g0.f_2.e(updater, "$receiver");
        // owner.stateRef must be a ShowCamera or the cast throws. Only uploadingIds come from the
        // current updater.c.
        updater.c = new IdCaptureState.Capturing(this.owner.stateRef.getCurrentSide(), ((IdCaptureState) updater.c).getUploadingIds(), ((IdCaptureState.ShowCamera) this.owner.stateRef).id, this.owner.stateRef.getRemainingSides());
        return vi.p_2.a;
    }
}
