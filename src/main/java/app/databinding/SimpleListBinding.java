/*
 * Binding for a layout with a root ConstraintLayout in slot 0 and a RecyclerView found by id into
 * slot 1, with no bound variables. executeBindings only clears the dirty flags, and invalidateAll
 * sets bit 1 to schedule that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;

/**
 * The type Simple list binding.
 *
 */
public class SimpleListBinding extends RecyclerBinding3 {

	public static final SparseIntArray viewIndexes = new SparseIntArray();

	static {
		viewIndexes.put( R.id.recyclerview, 1 );
	}

	public long mDirtyFlags = -1L;

	/**
	 * Instantiates a new Simple list binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root
	 */
	public SimpleListBinding( DataBindingComponent bindingComponent, View root ) {

		this( bindingComponent, root,
				ViewDataBinding.mapBindings( bindingComponent, root, 2, null, viewIndexes ) );
	}

	private SimpleListBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings ) {

		super( bindingComponent, root, 0
				, (RecyclerView) bindings[ 1 ]
		);
		((ConstraintLayout) bindings[ 0 ]).setTag( null );
		// Tags the root with this binding so it can be found from the view later.
		root.setTag( R.id.dataBinding, this );
		invalidateAll();
	}

	@Override
	public void executeBindings() {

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
			// Bit 1 keeps hasPendingBindings true until the pass runs.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {

		return false;
	}

	@Override
	public boolean setVariable( int variableId, Object variable ) {

		// Returns true for any id without keeping the value, so no variable is ever reported as
		// unhandled.
		boolean variableSet = true;
		return variableSet;
	}
}
