/*
 * Binds a ConfirmActionDetailItem to a row with a title, an optional icon, an optional subtitle
 * and a value. setModel stores the item, marks bit 1 and requests a rebind, and invalidateAll
 * marks bit 2. When either bit is set, executeBindings copies key, icon, subvalue and value from
 * the item and pushes them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.transfer.confirm.ConfirmActionDetailItem;
import com.elverex.mobile.R;

/**
 * The type Info item binding.
 *
 */
public class InfoItemBinding extends DetailRowBinding {

	public long mDirtyFlags = -1L;

	/**
	 * Instantiates a new Info item binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root
	 */
	public InfoItemBinding( DataBindingComponent bindingComponent, View root ) {

		// A null index map means all five views, slots 0 to 4, come from the layout's binding
		// tags.
		this( bindingComponent, root,
				ViewDataBinding.mapBindings( bindingComponent, root, 5, null, null ) );
	}

	private InfoItemBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings ) {

		super( bindingComponent, root, 0
				, (TextView) bindings[ 1 ]
				, (ImageView) bindings[ 2 ]
				, (TextView) bindings[ 4 ]
				, (TextView) bindings[ 3 ]
		);
		this.titleView.setTag( null );
		((ConstraintLayout) bindings[ 0 ]).setTag( null );
		this.iconView.setTag( null );
		this.subtitleView.setTag( null );
		this.valueView.setTag( null );
		root.setTag( R.id.dataBinding, this );
		// Bit 2 guarantees the first pass runs even before any model is set.
		invalidateAll();
	}

	@Override
	public void executeBindings() {

		// Flags are read and cleared under the lock, so a setModel call during binding causes
		// another pass.
		long dirtyFlags = 0;
		synchronized ( this ) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		ConfirmActionDetailItem viewModelValue = this.mViewModel;
		java.lang.Integer viewModelIcon = null;
		java.lang.String viewModelValue1 = null;
		java.lang.String viewModelSubvalue = null;
		java.lang.String viewModelKey = null;

		// Mask 3 covers the model bit and the invalidate bit.
		long flags_0 = dirtyFlags & 3L;
		if ( flags_0 != 0 ) {

			// With a null item all four values stay null, so the texts are cleared, and the icon
			// and subtitle receive null for both content and visibility.
			if ( viewModelValue != null ) {

				viewModelKey = viewModelValue.key;
				viewModelIcon = viewModelValue.icon;
				viewModelSubvalue = viewModelValue.subvalue;
				viewModelValue1 = viewModelValue.value;
			}
		}
		if ( flags_0 != 0 ) {

			TextViewBindingAdapter.setText( this.titleView, viewModelKey );
			// The icon resource is applied first, then its visibility, from the same boxed
			// Integer, which may be null.
			app.support2.ImageBindingAdapter.setImageResource( this.iconView, viewModelIcon );
			app.ui.util.ViewExtensionsKt.setVisibleIfNotNull( this.iconView, viewModelIcon );
			TextViewBindingAdapter.setText( this.subtitleView, viewModelSubvalue );
			// Subtitle visibility is decided from the same string just set as its text.
			app.ui.util.ViewExtensionsKt.setVisibleIfNotNullText( this.subtitleView, viewModelSubvalue );
			TextViewBindingAdapter.setText( this.valueView, viewModelValue1 );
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
		// Id 30 is the model; any other id returns false, and a non-ConfirmActionDetailItem value
		// throws ClassCastException.
		if ( 30 == variableId ) {
			setModel( (ConfirmActionDetailItem) variable );
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setModel( ConfirmActionDetailItem viewModel ) {

		this.mViewModel = viewModel;
		synchronized ( this ) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged( 30 );
		requestRebind();
	}

	@Override
	public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {

		// No observable fields are tracked, so no field change causes a rebind.
		return false;
	}

	/* flag mapping
		flag 0 (0x1L): viewModel
	flag mapping end*/
}
