/*
 * Binding for a user-type layout made of a root ConstraintLayout, two buttons, a scroll view, text
 * views, image views and a plain view. All views except the root are found by id into slots 1 to
 * 14. No view in the layout is bound to a variable, so executeBindings just clears the flag that
 * invalidateAll sets to 1, and setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

/**
 * The type User type binding.
 *
 */
public class UserTypeBinding extends ButtonBarBinding {

	public static final SparseIntArray viewIndexes = new SparseIntArray();

	static {
		// Each of the 14 ids gets its own slot; mapBindings is sized 15 to leave slot 0 for the
		// root.
		viewIndexes.put( R.id.secondary_btn, 1 );
		viewIndexes.put( R.id.primary_btn, 2 );
		viewIndexes.put( R.id.scrollview_content, 3 );
		viewIndexes.put( R.id.title_tv, 4 );
		viewIndexes.put( R.id.individual_or_business_tv, 5 );
		viewIndexes.put( R.id.profile_logo, 6 );
		viewIndexes.put( R.id.ic_check_iv, 7 );
		viewIndexes.put( R.id.grey_circle_1_iv, 8 );
		viewIndexes.put( R.id.grey_circle_2_iv, 9 );
		viewIndexes.put( R.id.view, 10 );
		viewIndexes.put( R.id.first_check_user_type_tv, 11 );
		viewIndexes.put( R.id.second_check_user_type_tv, 12 );
		viewIndexes.put( R.id.third_check_user_type_tv, 13 );
		viewIndexes.put( R.id.business_disabled_tv, 14 );
	}

	public long mDirtyFlags = -1L;

	/**
	 * Instantiates a new User type binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root
	 */
	public UserTypeBinding( DataBindingComponent bindingComponent, View root ) {

		this( bindingComponent, root,
				ViewDataBinding.mapBindings( bindingComponent, root, 15, null, viewIndexes ) );
	}

	private UserTypeBinding( DataBindingComponent bindingComponent, View root, Object[] bindings ) {

		// Views are passed in the superclass's parameter order, not slot order, so each cast must
		// match the view at that slot; a layout whose view has another type throws
		// ClassCastException here.
		super( bindingComponent, root, 0
				, (TextView) bindings[ 14 ]
				, (TextView) bindings[ 11 ]
				, (ImageView) bindings[ 8 ]
				, (ImageView) bindings[ 9 ]
				, (ImageView) bindings[ 7 ]
				, (TextView) bindings[ 5 ]
				, (Button) bindings[ 2 ]
				, (ImageView) bindings[ 6 ]
				, (ScrollView) bindings[ 3 ]
				, (TextView) bindings[ 12 ]
				, (Button) bindings[ 1 ]
				, (TextView) bindings[ 13 ]
				, (TextView) bindings[ 4 ]
				, (View) bindings[ 10 ]
		);
		((ConstraintLayout) bindings[ 0 ]).setTag( null );
		root.setTag( R.id.dataBinding, this );
		// Marks bit 1 so hasPendingBindings is true until the first pass clears it.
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

		boolean variableSet = true;
		// Reports success for any id and keeps nothing, so setting a variable never changes the
		// views.
		return variableSet;
	}
}
