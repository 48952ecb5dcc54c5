package app.callback;

import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.creditcard.payment.BankAccountLinkActivity;
import app.databinding.RecyclerListBinding;
import app.ui.util.SingleEvent;
import app.ui2.EndlessScrollListener;

import bo.app.m4_2;

import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.appboy.ui.inappmessage.listeners.IWebViewClientStateListener;
import com.elverex.rogue.creditCard.payments.data.PaymentMethod;
import com.elverex.rogue.transactions.presentation.list.TransactionsFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import control.CaptureOptionsControl;
import control.CaptureOptionsTask;

import functions.Predicate;

import futures.FutureAdapter;

import placeitem.PlaceResult;

import places.PlacesAutocomplete;

import processing.ProcessingReader;

import result.ActivityResult;
import result.ResultCallback;

/**
 * Implements multiple callback contracts by delegating to a target object.
 */
public final class CallbackAdapter
		implements FutureAdapter.Resolver, CaptureSequenceCallbacks.Listener, OnSuccessListener, OnCompleteListener, IWebViewClientStateListener,
		ResultCallback, OnFailureListener, SwipeRefreshLayout.OnRefreshListener, Predicate {

	/** Selects which target type this instance was created for. */
	public final int kind;

	public final Object target;

	/**
	 * Kind 0: attachCompleter schedules a release task on the camera's executor.
	 */
	public CallbackAdapter(CameraImpl adapter) {
		this.kind = 0;
		this.target = adapter;
	}

	public CallbackAdapter(CaptureSession targetObject) {
		this.kind = 1;
		this.target = targetObject;
	}

	public CallbackAdapter(ActionBinding targetObject) {
		this.kind = 2;
		this.target = targetObject;
	}

	/**
	 * Branches on kind. Kind 5 reaches the default branch.
	 */
	@Override
	public Object attachCompleter(FutureAdapter.Completer completer) {
		switch (this.kind) {
			case 0: {
				CameraImpl camera = (CameraImpl) this.target;
				camera.executor.execute(new ViewTags(camera, completer));
				// The returned string is only a label for the future. getAndIncrement gives each
				// call its own number: the first call gives "Release[request=0]", the next
				// "Release[request=1]".
				return "Release[request=" + camera.releaseRequestCount.getAndIncrement() + "]";
			}
			case 2: {
				final ActionBinding targetObject = (ActionBinding) this.target;
				// The completer is stored and not completed here, so the future stays pending
				// until the session completes closingCompleter.
				targetObject.closingCompleter = completer;
				return "ClosingDeferrableSurfaceFuture[session=" + targetObject + "]";
			}

			case 3: {
				CaptureOptionsControl optionsControl = (CaptureOptionsControl) this.target;
				optionsControl.executor.execute(new CaptureOptionsTask(optionsControl, completer, 1));
				return "clearCaptureRequestOptions";
			}
			case 4: {
				ProcessingReader reader = (ProcessingReader) this.target;
				// The completer is stored while holding reader.lock, the same lock the reader's
				// other code can use to read it.
				synchronized (reader.lock) {
					reader.closeCompleter = completer;
					return "ProcessingImageReader-close";
				}
			}
			default: {
				androidx.camera.view.e_2 textureView = (androidx.camera.view.e_2) this.target;
				// Stored in j and not completed here, so the future resolves only when the view
				// completes it.
				textureView.j.set(completer);
				return "textureViewImpl_waitForNextFrame";
			}

		}
	}

	/**
	 * Matches when the argument equals the target. A null argument throws NullPointerException.
	 */
	@Override
	public boolean test(Object other) {
		return other.equals(this.target);
	}

	public CallbackAdapter(CaptureOptionsControl targetObject3) {
		this.kind = 3;
		this.target = targetObject3;
	}

	public CallbackAdapter(ProcessingReader targetObject) {
		this.kind = 4;
		this.target = targetObject;
	}

	public CallbackAdapter(androidx.camera.view.e_2 targetObject) {
		this.kind = 5;
		this.target = targetObject;
	}

	public CallbackAdapter(bo.app.u1_2 targetObject) {
		this.kind = 6;
		this.target = targetObject;
	}

	public CallbackAdapter(bo.app.t1_2 targetObject) {
		this.kind = 7;
		this.target = targetObject;
	}

	/**
	 * The state is read and acted on under the session lock, so it cannot change between the check
	 * and handleOpenedState. Any state other than OPENED is ignored.
	 */
	@Override
	public void onSessionStateChanged(CameraCaptureSession session, int code, boolean flag) {
		CaptureSession captureSession = (CaptureSession) this.target;
		synchronized (captureSession.lock) {
			if (captureSession.state == CaptureSession.State.OPENED) {
				captureSession.handleOpenedState();
			}
		}
	}

	@Override // com.appboy.ui.inappmessage.listeners.IWebViewClientStateListener
	public void onPageFinished() {
		AppboyInAppMessageManager.b((AppboyInAppMessageManager) this.target);
	}

	public CallbackAdapter(AppboyInAppMessageManager targetObject) {
		this.kind = 8;
		this.target = targetObject;
	}

	public CallbackAdapter(BankAccountLinkActivity targetObject) {
		this.kind = 9;
		this.target = targetObject;
	}

	public CallbackAdapter(PlacesAutocomplete targetObject) {
		this.kind = 10;
		this.target = targetObject;
	}

	public CallbackAdapter(TransactionsFragment targetObject) {
		this.kind = 11;
		this.target = targetObject;
	}

	public CallbackAdapter(Object targetObject) {
		this.kind = 12;
		this.target = targetObject;
	}

	@Override // com.google.android.gms.tasks.OnCompleteListener
	public void onComplete(Task task) {
		bo.app.t1_2.a((bo.app.t1_2) this.target, task);
	}

	@Override // com.google.android.gms.tasks.OnFailureListener
	public void onFailure(Exception exception) {
		// Every failure gives the same Failure event; the exception itself is not inspected.
		PlacesAutocomplete places = (PlacesAutocomplete) this.target;
		places.predictions.postValue(new SingleEvent<>(PlaceResult.Failure.INSTANCE));
	}

	@Override // com.google.android.gms.tasks.OnSuccessListener
	public void onSuccess(Object result) {
		m4_2.a((bo.app.u1_2) this.target, (Void) result);
	}

	/**
	 * Acts only when resultCode is 1001 and the intent carries a PaymentMethod under
	 * "arg_payment_method". Any other result is ignored.
	 */
	@Override
	public void onPaymentMethodPicked(Object value) {
		BankAccountLinkActivity activity = (BankAccountLinkActivity) this.target;
		ActivityResult result = (ActivityResult) value;
		if (result.resultCode == 1001) {
			Intent data = result.data;
			if (data != null) {
				PaymentMethod paymentMethod = (PaymentMethod) data.getParcelableExtra("arg_payment_method");
				if (paymentMethod != null) {
					activity.selectPaymentMethod(paymentMethod);
				}
			}
		}
	}

	@Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
	public void onRefresh() {
		TransactionsFragment fragment = (TransactionsFragment) this.target;
		EndlessScrollListener scrollListener = fragment.scrollListener;
		// The paging state is reset to the starting page with a zero item count, so the reloaded
		// list counts as a first page.
		scrollListener.currentPage = scrollListener.startingPage;
		scrollListener.previousTotalItemCount = 0;
		// Marks a load as in progress before the request is issued.
		scrollListener.loading = true;
		// Uses the Kotlin $default form: mask 6 (binary 110) means the second and third arguments
		// take their defaults, so only page 1 is given.
		TransactionsFragment.loadTransactions$default(fragment, 1, 0, null, 6);
		RecyclerListBinding binding = fragment.binding;
		// The loading view is shown and the content hidden until the reload finishes.
		binding.loadingLayout.loadingView.setVisibility(View.VISIBLE);
		RecyclerListBinding currentBinding = fragment.binding;
		currentBinding.contentView.setVisibility(View.GONE);
	}
}
