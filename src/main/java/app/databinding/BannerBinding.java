/*
 * Binds a label string and a nullable badge count to a card with a text view, an icon and a
 * circular progress indicator. The label goes to labelView. The badge count controls iconView's
 * visibility and is also passed to setImageResource. Bit 1 marks the label, bit 2 the badge count,
 * and bit 4 from invalidateAll refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elverex.mobile.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The type Banner binding.
 *
 */
public class BannerBinding extends ProgressCardBinding2 {

	public static final SparseIntArray viewIndexes = new SparseIntArray();

	static {
		// Only the progress indicator is found by id, into slot 3; the other three slots come from
		// the root and binding tags.
		viewIndexes.put( R.id.banner_progress, 3 );
	}

	public long mDirtyFlags = -1L;

	/**
	 * Instantiates a new Banner binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root
	 */
	public BannerBinding( DataBindingComponent bindingComponent, View root ) {

		this( bindingComponent, root,
				ViewDataBinding.mapBindings( bindingComponent, root, 4, null, viewIndexes ) );
	}

	private BannerBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings ) {

		super( bindingComponent, root, 0
				, (MaterialCardView) bindings[ 0 ]
				, (TextView) bindings[ 2 ]
				, (CircularProgressIndicator) bindings[ 3 ]
				, (ImageView) bindings[ 1 ]
		);
		this.card.setTag( null );
		this.labelView.setTag( null );
		this.iconView.setTag( null );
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
		java.lang.String labelValue = this.mLabel;
		int badgeCount = 0;
		java.lang.Integer badgeCountValue = this.mBadgeCount;

		// Mask 5 is the label bit plus invalidate, mask 6 the badge bit plus invalidate.
		long flags_0 = dirtyFlags & 5L;
		long flags_1 = dirtyFlags & 6L;
		if ( flags_1 != 0 ) {

			// safeUnbox turns a null badge count into 0.
			badgeCount = ViewDataBinding.safeUnbox( badgeCountValue );
		}
		if ( flags_0 != 0 ) {

			TextViewBindingAdapter.setText( this.labelView, labelValue );
		}
		if ( flags_1 != 0 ) {

			// Visibility follows whether the boxed value is null, while setImageResource receives
			// the unboxed int, which is 0 when the count is null.
			app.ui.util.ViewExtensionsKt.setVisibleIfNotNull( this.iconView, badgeCountValue );
			this.iconView.setImageResource( badgeCount );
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
		// Id 9 sets the label through setLabel. Id 93 stores the badge count directly, then marks,
		// notifies and rebinds in the same order a setter would. Other ids return false.
		if ( 9 == variableId ) {
			setLabel( (java.lang.String) variable );
		} else if ( 93 == variableId ) {
			this.mBadgeCount = (java.lang.Integer) variable;
			synchronized ( this ) {
				mDirtyFlags |= 2L;
			}
			notifyPropertyChanged( 93 );
			requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLabel( java.lang.String label ) {

		this.mLabel = label;
		synchronized ( this ) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged( 9 );
		requestRebind();
	}

	@Override
	public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {

		// No observable fields are tracked, so no field change causes a rebind.
		return false;
	}

	/* flag mapping
		flag 0 (0x1L): label
		flag 1 (0x2L): badgeCount
	flag mapping end*/
}
