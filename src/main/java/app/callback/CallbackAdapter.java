package app.callback;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.creditcard.payment.BankAccountLinkActivity;
import app.databinding.RecyclerListBinding;
import app.ui.util.SingleEvent;
import app.ui2.EndlessScrollListener;

import com.elverex.rogue.creditCard.payments.data.PaymentMethod;
import com.elverex.rogue.transactions.presentation.list.TransactionsFragment;
import com.google.android.gms.tasks.OnFailureListener;

import placeitem.PlaceItemState;

import places.PlacesAutocomplete;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Implements multiple callback contracts by delegating to a target object.
 * Kinds 0 to 8 and 12 (camera sessions, the engagement SDK's own callbacks, a predicate) stay out of
 * the build: README says why.
 */
public final class CallbackAdapter
		implements ActivityResultCallback, OnFailureListener, SwipeRefreshLayout.OnRefreshListener {

	/** Selects which target type this instance was created for. */
	public final int kind;

	public final Object target;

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

	@Override // com.google.android.gms.tasks.OnFailureListener
	public void onFailure(Exception exception) {
		// Every failure gives the same Failure event; the exception itself is not inspected.
		PlacesAutocomplete places = (PlacesAutocomplete) this.target;
		places.predictions.postValue(new SingleEvent<>(PlaceItemState.Error.INSTANCE));
	}

	/**
	 * Acts only when resultCode is 1001 and the intent carries a PaymentMethod under
	 * "arg_payment_method". Any other result is ignored.
	 */
	@Override // androidx.activity.result.ActivityResultCallback
	public void onActivityResult(Object value) {
		BankAccountLinkActivity activity = (BankAccountLinkActivity) this.target;
		ActivityResult result = (ActivityResult) value;
		if (result.getResultCode() == 1001) {
			Intent data = result.getData();
			if (data != null) {
				PaymentMethod paymentMethod = (PaymentMethod) data.getParcelableExtra("arg_payment_method");
				if (paymentMethod != null) {
					activity.handleBankAccountResult(paymentMethod);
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
		scrollListener.setCurrentPage(scrollListener.getStartingPage());
		scrollListener.setPreviousTotal(0);
		// Marks a load as in progress before the request is issued.
		scrollListener.setLoading(true);
		// Only page 1 is given; the page size and the types take their defaults.
		fragment.loadTransactions(1);
		RecyclerListBinding binding = fragment.binding;
		// The loading view is shown and the content hidden until the reload finishes.
		binding.header.getRoot().setVisibility(View.VISIBLE);
		RecyclerListBinding currentBinding = fragment.binding;
		currentBinding.refreshLayout.setVisibility(View.GONE);
	}
}
