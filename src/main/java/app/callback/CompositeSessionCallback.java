/*
 * Fans out state events for a managed capture session. The outer class copies the given callbacks
 * at construction and replays each event to every one of them in list order. The nested adapter
 * goes the other way: it turns events for a managed session into calls on one camera2
 * StateCallback, passing the session obtained through toCompat().unwrap().
 */
package app.callback;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards every session state callback to each callback in {@link #callbacks}, in order.
 */
public final class CompositeSessionCallback extends ManagedCaptureSession.StateCallback {

	/**
	 * Holds its own copy of the references, so later changes to the caller's list do not reach
	 * this one, though the field itself stays public and mutable.
	 */
	public final List<ManagedCaptureSession.StateCallback> callbacks = new ArrayList<>();

	/**
	 * An empty list gives a callback whose events do nothing; a null list makes addAll throw
	 * NullPointerException.
	 */
	public CompositeSessionCallback(List<ManagedCaptureSession.StateCallback> callbacks) {
		this.callbacks.addAll(callbacks);
	}

	@Override
	public void onConfigured(ManagedCaptureSession session) {
		// An exception thrown by one callback stops the loop, so callbacks after it miss the
		// event; the other forwarding methods behave the same.
		for (ManagedCaptureSession.StateCallback callback : callbacks) {
			callback.onConfigured(session);
		}
	}

	@Override
	public void onActive(ManagedCaptureSession session) {
		for (ManagedCaptureSession.StateCallback callback : callbacks) {
			callback.onActive(session);
		}
	}

	@Override
	public void onCaptureQueueEmpty(ManagedCaptureSession session) {
		for (ManagedCaptureSession.StateCallback callback : callbacks) {
			callback.onCaptureQueueEmpty(session);
		}
	}

	@Override
	public void onClosed(ManagedCaptureSession session) {
		for (ManagedCaptureSession.StateCallback callback : callbacks) {
			callback.onClosed(session);
		}
	}

	@Override
	public void onSurfacePrepared(ManagedCaptureSession session, Surface surface) {
		for (ManagedCaptureSession.StateCallback callback : callbacks) {
			callback.onSurfacePrepared(session, surface);
		}
	}

	@Override
	public void onConfigureFailed(ManagedCaptureSession session) {
		for (ManagedCaptureSession.StateCallback callback : callbacks) {
			callback.onConfigureFailed(session);
		}
	}

	@Override
	public void onReady(ManagedCaptureSession session2) {
		for (ManagedCaptureSession.StateCallback callback : callbacks) {
			callback.onReady(session2);
		}
	}

	/**
	 * Forwards session callbacks to a camera2 state callback, combining several when needed.
	 */
	public static class SessionStateCallbackAdapter extends ManagedCaptureSession.StateCallback {

		/**
		 * Chosen once in the constructor; each event below calls only this object.
		 */
		public final CameraCaptureSession.StateCallback callback;

		public SessionStateCallbackAdapter(List<CameraCaptureSession.StateCallback> callbacks) {
			// With no callbacks a DefaultStateCallback is used; with exactly one it is used
			// directly, without wrapping; with two or more, a CardHeaderBinding is built from the
			// whole list.
			if (callbacks.isEmpty()) {
				callback = new DefaultStateCallback();
			} else if (callbacks.size() == 1) {
				callback = callbacks.get(0);
			} else {
				callback = new CardHeaderBinding(callbacks);
			}
		}

		@Override
		public void onConfigured(ManagedCaptureSession session) {
			// Each event passes the camera2 session from toCompat().unwrap() rather than the
			// managed session itself.
			callback.onConfigured(session.toCompat().unwrap());
		}

		@Override
		public void onConfigureFailed(ManagedCaptureSession session) {
			callback.onConfigureFailed(session.toCompat().unwrap());
		}

		@Override
		public void onReady(ManagedCaptureSession session) {
			callback.onReady(session.toCompat().unwrap());
		}

		@Override
		public void onActive(ManagedCaptureSession session) {
			callback.onActive(session.toCompat().unwrap());
		}

		@Override
		public void onCaptureQueueEmpty(ManagedCaptureSession session) {
			callback.onCaptureQueueEmpty(session.toCompat().unwrap());
		}

		@Override
		public void onClosed(ManagedCaptureSession session) {
			callback.onClosed(session.toCompat().unwrap());
		}

		@Override
		public void onSurfacePrepared(ManagedCaptureSession session, Surface surface) {
			// The surface is passed on unchanged; only the session is unwrapped.
			callback.onSurfacePrepared(session.toCompat().unwrap(), surface);
		}
	}
}
