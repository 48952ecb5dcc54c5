/*
 * Binds a nullable Boolean enabled to a layout with a list, a button and two text views. A true
 * value makes text visible, and a false or null value hides it with GONE. invalidateAll sets bit
 * 2, which also adds a divider decoration to list. setEnabled sets bit 1, which only updates the
 * visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;

public class NextButtonBinding extends ButtonListBinding2 {

	public static final SparseIntArray viewIndexes = new SparseIntArray();

	static {
		// tv_info and button_next are found by id into slots 3 and 4; slots 1 and 2 come from
		// binding tags and slot 0 is the root.
		viewIndexes.put( R.id.tv_info, 3 );
		viewIndexes.put( R.id.button_next, 4 );
	}

	public long mDirtyFlags = -1L;

	/**
	 * Instantiates a new Next button binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root
	 */
	public NextButtonBinding( DataBindingComponent bindingComponent, View root ) {

		this( bindingComponent, root,
				ViewDataBinding.mapBindings( bindingComponent, root, 5, null, viewIndexes ) );
	}

	private NextButtonBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings ) {

		super( bindingComponent, root, 0
				, (Button) bindings[ 4 ]
				, (RecyclerView) bindings[ 2 ]
				, (TextView) bindings[ 1 ]
				, (TextView) bindings[ 3 ]
		);
		((ConstraintLayout) bindings[ 0 ]).setTag( null );
		this.list.setTag( null );
		this.text.setTag( null );
		root.setTag( R.id.dataBinding, this );
		invalidateAll();
	}

	@Override
	public void executeBindings() {

		long dirtyFlags = 0;
		synchronized ( this ) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		java.lang.Boolean enabledValue = this.enabled;
		int enabledVisibility = 0;

		// Mask 3 is the enabled bit plus the invalidate bit.
		long flags_0 = dirtyFlags & 3L;
		if ( flags_0 != 0 ) {

			// safeUnbox maps null to false, so an unset enabled value hides text.
			boolean safeUnboxEnabledVisibility = ViewDataBinding.safeUnbox( enabledValue );
			if ( flags_0 != 0 ) {
				if ( safeUnboxEnabledVisibility ) {
					dirtyFlags |= 8L;
				} else {
					dirtyFlags |= 4L;
				}
			}

			enabledVisibility =
					safeUnboxEnabledVisibility ? View.VISIBLE : View.GONE;
		}
		// Bit 2 is set only by invalidateAll, so the decoration is added on the first bind and on
		// each full invalidation, not on setEnabled. The spacing is margin_normal converted to
		// pixels by getDimension.
		if ( (dirtyFlags & 2) != 0 ) {

			app.ui.util.ViewExtensionsKt.addDividerDecoration( this.list,
					null, null,
					this.list.getResources().getDimension( R.dimen.margin_normal ) );
		}
		// Example: setEnabled(true) gives dirtyFlags 1, so 1 & 2 is zero, the divider step is
		// skipped, and only text becomes VISIBLE.
		if ( (dirtyFlags & 3L) != 0 ) {

			this.text.setVisibility( enabledVisibility );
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
		// Id 90 is enabled; other ids return false, and a non-Boolean value throws
		// ClassCastException.
		if ( 90 == variableId ) {
			setEnabled( (java.lang.Boolean) variable );
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setEnabled( java.lang.Boolean enabled ) {

		this.enabled = enabled;
		synchronized ( this ) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged( 90 );
		requestRebind();
	}

	@Override
	public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {

		// No observable fields are tracked, so no field change causes a rebind.
		return false;
	}

	/* flag mapping
		flag 0 (0x1L): enabled
	flag mapping end*/
}
