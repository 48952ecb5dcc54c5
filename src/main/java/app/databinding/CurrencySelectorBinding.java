/*
 * Holds the views of the dialog_currency_selector layout through the ViewBinding interface,
 * without data binding. inflate inflates the layout unattached and adds it to the parent when
 * asked. It then looks up each required view by id, and either builds the binding or throws an
 * exception naming the first id it could not find. getRoot and getRootLayout both return the root
 * ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.support3.AppUtils;
import com.elverex.mobile.R;

/**
 * The type Currency selector binding.
 *
 */
public final class CurrencySelectorBinding implements ViewBinding {

	// always 0 here; both switch branches below return the same root
	public final int variant;

	/**
	 * Root of the inflated layout; the drawerBar that inflate checks is passed to the constructor
	 * but not kept.
	 */
	public final ConstraintLayout rootView;

	public final TextView subtitle;


	public final TextView title;


	public final RecyclerView tradeInputOptions;


	public CurrencySelectorBinding( ConstraintLayout rootView,
	                                ImageView drawerBar,
	                                TextView subtitle,
	                                TextView title,
	                                RecyclerView tradeInputOptions ) {

		variant = 0;
		this.rootView = rootView;

		this.subtitle = subtitle;
		this.title = title;
		this.tradeInputOptions = tradeInputOptions;
	}

	public ConstraintLayout getRootLayout() {

		switch ( variant ) {
			case 0:
				return rootView;
			default:
				return rootView;
		}
	}

	@Override
	public ConstraintLayout getRoot() {

		switch ( variant ) {
			case 0:
				return getRootLayout();
			default:
				return getRootLayout();
		}
	}

	/**
	 * Inflate currency selector binding.
	 *
	 * @param inflater    the inflater
	 * @param parent      the parent
	 * @param attachToRoot the attach root
	 * @return the currency selector binding
	 */
	public static CurrencySelectorBinding inflate( LayoutInflater inflater,
	                                               ViewGroup parent,
	                                               boolean attachToRoot ) {

		// Inflating unattached and adding the view by hand keeps rootView as the inflated layout
		// itself; when attachToRoot is true, parent must not be null.
		final View rootView = inflater.inflate( R.layout.dialog_currency_selector, parent, false );
		if ( attachToRoot ) {
			parent.addView( rootView );
		}

		// id always holds the id being looked up, so after a break it names the view that was
		// missing.
		int id;
		// Breaking out of this labeled block skips the return and falls through to the exception
		// below.
		missingId:
		{
			id = R.id.bottomsheet_bar;
			final ImageView drawerBar = (ImageView) AppUtils.findViewRecursive( rootView, R.id.bottomsheet_bar );
			if ( drawerBar == null ) {
				break missingId;
			}

			id = R.id.subtitle;
			final TextView subtitle = (TextView) AppUtils.findViewRecursive( rootView, R.id.subtitle );
			if ( subtitle == null ) {
				break missingId;
			}

			// The title id comes from another package's R class, not the app's own.
			id = com.appboy.R.id.title;
			final TextView title = (TextView) AppUtils.findViewRecursive( rootView, com.appboy.R.id.title );
			if ( title == null ) {
				break missingId;
			}

			id = R.id.trade_input_options;
			final RecyclerView tradeInputOptions = (RecyclerView) AppUtils.findViewRecursive( rootView, R.id.trade_input_options );
			if ( tradeInputOptions == null ) {
				break missingId;
			}

			// The cast assumes the layout's root is a ConstraintLayout.
			return new CurrencySelectorBinding( (ConstraintLayout) rootView, drawerBar, subtitle, title, tradeInputOptions );
		}
		// getResourceName gives the full resource name of the missing id for the message.
		String missingId = rootView.getResources().getResourceName( id );
		throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
	}
}
