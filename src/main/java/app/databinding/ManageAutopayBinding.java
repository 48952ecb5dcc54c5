/*
 * Binding for a layout whose only named view is the manage_autopay_list RecyclerView in slot 1,
 * under a root ConstraintLayout in slot 0. No view takes a bound value, so executeBindings only
 * clears the dirty flags, and invalidateAll sets bit 2 to request one pass. setVariable accepts id
 * 116 and returns false for any other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.viewmodel.ManageAutopayPaymentsViewModel;

public class ManageAutopayBinding extends RecyclerOnlyBinding {

	public static final SparseIntArray viewIndexes = new SparseIntArray();

	static {
		viewIndexes.put( R.id.manage_autopay_list, 1 );
	}

	public long mDirtyFlags = -1L;

	/**
	 * Instantiates a new Manage autopay binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root
	 */
	public ManageAutopayBinding( DataBindingComponent bindingComponent, View root ) {

		this( bindingComponent, root,
				ViewDataBinding.mapBindings( bindingComponent, root, 2, null, viewIndexes ) );
	}

	private ManageAutopayBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings ) {

		super( bindingComponent, root, 0
				, (RecyclerView) bindings[ 1 ]
		);
		((ConstraintLayout) bindings[ 0 ]).setTag( null );
		root.setTag( R.id.dataBinding, this );
		invalidateAll();
	}

	@Override
	public void executeBindings() {

		// Clearing the flags is what makes hasPendingBindings report false after a pass.
		synchronized ( this ) {
			this.mDirtyFlags = 0;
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
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable( int variableId, Object variable ) {

		boolean variableSet = true;
		// A value of another type still throws ClassCastException from the cast below.
		if ( 116 == variableId ) {
			// the view model is accepted but not stored
			ManageAutopayPaymentsViewModel viewModel = (ManageAutopayPaymentsViewModel) variable;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {

		// No observable fields are tracked, so no field change causes a rebind.
		return false;
	}
}
