/*
 * Binds an AccountDetails value and a click listener to the views of an account-details layout.
 * Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, then updates only the views whose bits
 * are set. Bit 1 marks the details, bit 2 the listener, and bit 4, set by invalidateAll, makes
 * every binding branch run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elverex.mobile.R;
import com.elverex.rogue.common.data.AccountDetails;

/**
 * The type Account details binding.
 *
 */
public class AccountDetailsBinding2 extends AccountDetailsBinding {

	/**
	 * Maps view ids that carry no binding expression to slots 11 to 15 of the array mapBindings
	 * returns, so the superclass still receives those views.
	 */
	public static final SparseIntArray viewIndexes = new SparseIntArray();

	static {
		viewIndexes.put( R.id.total_balance_label, 11 );
		viewIndexes.put( R.id.total_interest_paid_layout, 12 );
		viewIndexes.put( R.id.total_interest_paid_label, 13 );
		viewIndexes.put( R.id.accrued_interest_layout, 14 );
		viewIndexes.put( R.id.accrued_interest_label, 15 );
	}

	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces it with 4 before any
	 * bind runs.
	 */
	public long mDirtyFlags = -1L;

	/**
	 * Instantiates a new Account details binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root
	 */
	public AccountDetailsBinding2( DataBindingComponent bindingComponent, View root ) {

		// mapBindings collects 16 views: slot 0 is the root ConstraintLayout, the slots in
		// viewIndexes are found by id, and the rest come from the layout's binding tags.
		this( bindingComponent, root,
				ViewDataBinding.mapBindings( bindingComponent, root, 16, null, viewIndexes ) );
	}

	private AccountDetailsBinding2( DataBindingComponent bindingComponent, View root, Object[] bindings ) {

		super( bindingComponent, root, 0
				, (ImageView) bindings[ 1 ]
				, (TextView) bindings[ 9 ]
				, (TextView) bindings[ 10 ]
				, (TextView) bindings[ 15 ]
				, (LinearLayout) bindings[ 8 ]
				, (ConstraintLayout) bindings[ 14 ]
				, (LinearLayout) bindings[ 4 ]
				, (TextView) bindings[ 2 ]
				, (TextView) bindings[ 3 ]
				, (TextView) bindings[ 11 ]
				, (TextView) bindings[ 6 ]
				, (TextView) bindings[ 7 ]
				, (TextView) bindings[ 13 ]
				, (LinearLayout) bindings[ 5 ]
				, (ConstraintLayout) bindings[ 12 ]
		);
		// Each bound view's tag is cleared once the views are mapped.
		this.icon.setTag( null );
		this.label1.setTag( null );
		this.label2.setTag( null );
		this.row1.setTag( null );
		this.row2.setTag( null );
		((ConstraintLayout) bindings[ 0 ]).setTag( null );
		this.value1.setTag( null );
		this.value2.setTag( null );
		this.value3.setTag( null );
		this.value4.setTag( null );
		this.row3.setTag( null );
		// Tagging the root with this binding under R.id.dataBinding lets the binding be looked up
		// from the view.
		root.setTag( R.id.dataBinding, this );
		// Sets the full-refresh bit so the first executeBindings pushes both variables, even while
		// they are still null.
		invalidateAll();
	}

	@Override
	public void executeBindings() {

		// Reading and clearing the flags under the lock means a setter running during the bind
		// sets a fresh bit and causes another pass, instead of being lost.
		long dirtyFlags = 0;
		synchronized ( this ) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		AccountDetails accountDetailsValue = this.accountDetails;
		android.view.View.OnClickListener clickListenerValue = this.clickListener;
		java.lang.String availableBalanceText = null;
		java.lang.String totalInterestPaidTextLocate = null;
		boolean displayInterestDetails = false;
		java.lang.String accruedInterestText = null;
		java.lang.String accruedInterestTextLocate = null;
		java.lang.String totalInterestPaidText = null;
		java.lang.String totalBalanceTextLocate = null;

		// Mask 5 is the details bit plus the invalidate bit. With null details all strings stay
		// null and displayInterestDetails stays false, so every text is cleared and false is
		// passed for row2.
		long flags_0 = dirtyFlags & 5L;
		if ( flags_0 != 0 ) {

			if ( accountDetailsValue != null ) {

				totalBalanceTextLocate = accountDetailsValue.getTotalBalanceInLocateCurrency();
				totalInterestPaidText = accountDetailsValue.totalInterestPaidAsString();
				availableBalanceText = accountDetailsValue.availableBalanceAsString();
				displayInterestDetails = accountDetailsValue.getDisplayInterestDetails();
				accruedInterestText = accountDetailsValue.accruedInterestAsString();
				totalInterestPaidTextLocate = accountDetailsValue.getTotalInterestPaidInLocateCurrency();
				accruedInterestTextLocate = accountDetailsValue.getAccruedInterestInLocateCurrency();
			}
		}
		// Mask 6 is the listener bit plus the invalidate bit. The same listener, possibly null, is
		// attached with debouncing to icon, row1 and row3. Example: after setOnClickListener
		// alone, dirtyFlags is 2, so 2 & 6 is nonzero while 2 & 5 is zero, and no text is touched.
		if ( (dirtyFlags & 6) != 0 ) {

			app.ui.util.ViewExtensionsKt.setOnClickListenerDebounced( this.icon, clickListenerValue );
			app.ui.util.ViewExtensionsKt.setOnClickListenerDebounced( this.row1, clickListenerValue );
			app.ui.util.ViewExtensionsKt.setOnClickListenerDebounced( this.row3, clickListenerValue );
		}
		if ( flags_0 != 0 ) {

			// label1 and label2 get the accrued interest in both forms, value1 the available
			// balance, value2 the LocateCurrency total balance, and value3 and value4 the total
			// interest paid in both forms.
			TextViewBindingAdapter.setText( this.label1, accruedInterestText );
			TextViewBindingAdapter.setText( this.label2, accruedInterestTextLocate );
			app.ui.util.ViewExtensionsKt.setVisibleIf( this.row2, displayInterestDetails );
			TextViewBindingAdapter.setText( this.value1, availableBalanceText );
			TextViewBindingAdapter.setText( this.value2, totalBalanceTextLocate );
			TextViewBindingAdapter.setText( this.value3, totalInterestPaidText );
			TextViewBindingAdapter.setText( this.value4, totalInterestPaidTextLocate );
		}
	}

	@Override
	public boolean hasPendingBindings() {

		synchronized ( this ) {
			if ( mDirtyFlags != 0 ) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {

		synchronized ( this ) {
			mDirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable( int variableId, Object variable ) {

		boolean variableSet = true;
		// Ids 32 and 19 are the details and the listener. Any other id returns false so the caller
		// knows it was not handled. A value of the wrong type throws ClassCastException.
		if ( 32 == variableId ) {
			setAccountDetails( (AccountDetails) variable );
		} else if ( 19 == variableId ) {
			setOnClickListener( (android.view.View.OnClickListener) variable );
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setOnClickListener( android.view.View.OnClickListener clickListener ) {

		// Stores the listener before marking bit 2, so the rebind that follows reads the new
		// value.
		this.clickListener = clickListener;
		synchronized ( this ) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged( 19 );
		requestRebind();
	}

	@Override
	public void setAccountDetails( AccountDetails accountDetails ) {

		// Stores the details before marking bit 1, so the rebind that follows reads the new value.
		this.accountDetails = accountDetails;
		synchronized ( this ) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged( 32 );
		requestRebind();
	}

	@Override
	public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {

		// No observable fields are tracked, so a field change never triggers a rebind.
		switch ( localFieldId ) {
			default:
				return false;
		}
	}

	/* flag mapping
		flag 0 (0x1L): accountDetails
		flag 1 (0x2L): clickListener
	flag mapping end*/
}
