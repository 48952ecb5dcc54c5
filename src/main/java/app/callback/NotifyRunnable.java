/*
 * Runs one call on a CameraControlManager: mode 0 re-applies its current state value, and any
 * other mode calls refresh().
 */
package app.callback;

public final class NotifyRunnable implements Runnable {
    public final int mode;
    public final CameraControlManager owner;

    public NotifyRunnable(CameraControlManager owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                CameraControlManager owner = NotifyRunnable.this.owner;
                // The state value is read when run() executes, not when the runnable was created,
                // so the latest value is applied.
                owner.applyState(owner.state.value);
                return;
            default:
                NotifyRunnable.this.owner.refresh();
        }
    }
}
