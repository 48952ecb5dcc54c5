/*
 * Binds a click listener and a title to a list layout that has a floating action button and an
 * empty-state text. The title is formatted into the bank_link_details string resource, parsed as
 * HTML and shown in emptyText; the listener is attached to the fab. Setters mark bit 1 for the
 * listener or bit 2 for the title, invalidateAll marks bit 4, and executeBindings updates only the
 * views whose bits are set.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The type Bank link binding.
 *
 */
public class BankLinkBinding extends ListFabBinding {

	public static final SparseIntArray viewIndexes = new SparseIntArray();

	static {
		// Only the RecyclerView is looked up by id, into slot 3; slots 1 and 2 come from binding
		// tags and slot 0 is the root.
		viewIndexes.put( R.id.bank_list, 3 );
	}

	/**
	 * Starts with every bit set until the constructor's invalidateAll replaces it with 4.
	 */
	public long mDirtyFlags = -1L;


	/**
	 * Instantiates a new Bank link binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root
	 */
	public BankLinkBinding( DataBindingComponent bindingComponent, View root ) {

		this( bindingComponent, root,
				ViewDataBinding.mapBindings( bindingComponent, root, 4, null, viewIndexes ) );
	}

	private BankLinkBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings ) {

		super( bindingComponent, root, 0
				, (ConstraintLayout) bindings[ 0 ]
				, (RecyclerView) bindings[ 3 ]
				, (FloatingActionButton) bindings[ 2 ]
				, (TextView) bindings[ 1 ]
		);
		// Tags are cleared once mapped, and the root is then tagged with this binding.
		this.root1.setTag( null );
		this.fab.setTag( null );
		this.emptyText.setTag( null );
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
		android.view.View.OnClickListener clickListenerValue = this.clickListener;
		Spanned bankLinkDetail = null;
		java.lang.String titleValue = this.title;

		// Mask 5 covers the listener and invalidate bits, mask 6 the title and invalidate bits.
		// Example: setTitle alone leaves dirtyFlags at 2, so flags_0 is 0 and only the text is
		// rebuilt.
		long flags_0 = dirtyFlags & 5L;
		long flags_1 = dirtyFlags & 6L;
		if ( flags_1 != 0 ) {

			android.content.res.Resources emptyTextResources = this.emptyText.getResources();
			java.lang.String emptyTextResourcesGetStringEmptyTextDefTitle =
					(emptyTextResources.getString( R.string.bank_link_details, titleValue ));
			// HtmlCompat flag 0 is legacy mode, so markup in the formatted resource string becomes
			// spans in the text.
			bankLinkDetail =
					HtmlCompat.fromHtml( emptyTextResourcesGetStringEmptyTextDefTitle, 0 );
		}
		if ( flags_0 != 0 ) {

			// The fab gets a debounced listener; a null listener is passed through as it is.
			app.ui.util.ViewExtensionsKt.setOnClickListenerDebounced( this.fab, clickListenerValue );
		}
		if ( flags_1 != 0 ) {

			// The text is set only after the Spanned is built in the earlier branch with the same
			// mask.
			TextViewBindingAdapter.setText( this.emptyText, bankLinkDetail );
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
		// Id 19 is the listener and id 23 the title. Other ids return false, and a value of the
		// wrong type throws ClassCastException.
		if ( 19 == variableId ) {
			setOnClickListener( (android.view.View.OnClickListener) variable );
		} else if ( 23 == variableId ) {
			setTitle( (java.lang.String) variable );
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setOnClickListener( android.view.View.OnClickListener clickListener ) {

		this.clickListener = clickListener;
		synchronized ( this ) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged( 19 );
		requestRebind();
	}

	@Override
	public void setTitle( java.lang.String title ) {

		this.title = title;
		synchronized ( this ) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged( 23 );
		requestRebind();
	}

	@Override
	public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {

		// No observable fields are tracked, so no field change causes a rebind.
		return false;
	}

	/* flag mapping
		flag 0 (0x1L): clickListener
		flag 1 (0x2L): title
	flag mapping end*/
}
