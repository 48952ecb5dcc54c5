package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.elverex.rogue.common.view.ProgressButton;

/**
 * The type Fragment review withdraw binding.
 *
 */
public abstract class FragmentReviewWithdrawBinding extends ViewDataBinding {

	/**
	 * The Amount label.
	 */
	public final TextView amountLabel;
	/**
	 * The Balance label.
	 */
	public final TextView balanceLabel;
	/**
	 * The Interest label.
	 */
	public final TextView interestLabel;
	/**
	 * The Fee label.
	 */
	public final TextView feeLabel;
	/**
	 * The Total label.
	 */
	public final TextView totalLabel;
	/**
	 * The Submit button.
	 */
	public final ProgressButton submitButton;
	/**
	 * The Note label.
	 */
	public final TextView noteLabel;
	/**
	 * The Date label.
	 */
	public final TextView dateLabel;
	/**
	 * The Status label.
	 */
	public final TextView statusLabel;
	/**
	 * The Method label.
	 */
	public final TextView methodLabel;
	/**
	 * The Reference label.
	 */
	public final TextView referenceLabel;
	/**
	 * The Limit label.
	 */
	public final TextView limitLabel;
	/**
	 * The Footer label.
	 */
	public final TextView footerLabel;
	/**
	 * The Icon view.
	 */
	public final ImageView iconView;
	/**
	 * The Summary layout.
	 */
	public final TitleCardBinding summaryLayout;
	/**
	 * The Details layout.
	 */
	public final TitleCardBinding detailsLayout;
	/**
	 * The Footer layout.
	 */
	public final TitleCardBinding footerLayout;


	/**
	 * Instantiates a new Fragment review withdraw binding.
	 *
	 * @param _bindingComponent the binding component
	 * @param _root             the root
	 * @param _localFieldCount  the local field count
	 * @param amountLabel       the amount label
	 * @param balanceLabel      the balance label
	 * @param interestLabel     the interest label
	 * @param feeLabel          the fee label
	 * @param totalLabel        the total label
	 * @param viewOptionLimit   the view option limit
	 * @param submitButton      the submit button
	 * @param summaryContainer  the summary container
	 * @param noteLabel         the note label
	 * @param transactionTitle  the transaction title
	 * @param dateLabel         the date label
	 * @param trxnStatus        the trxn status
	 * @param statusLabel       the status label
	 * @param trxnMethod        the trxn method
	 * @param divider           the divider
	 * @param methodLabel       the method label
	 * @param referenceLabel    the reference label
	 * @param limitLabel        the limit label
	 * @param footerTitle       the footer title
	 * @param footerLabel       the footer label
	 * @param iconView          the icon view
	 * @param summaryLayout     the summary layout
	 * @param detailsLayout     the details layout
	 * @param footerLayout      the footer layout
	 * @param itemLayout        the item layout
	 * @param viewOptionLabel   the view option label
	 */
	public FragmentReviewWithdrawBinding( Object _bindingComponent, View _root, int _localFieldCount
			, TextView amountLabel
			, TextView balanceLabel
			, TextView interestLabel
			, TextView feeLabel
			, TextView totalLabel
			, TextView viewOptionLimit
			, ProgressButton submitButton
			, ConstraintLayout summaryContainer
			, TextView noteLabel
			, TextView transactionTitle
			, TextView dateLabel
			, TextView trxnStatus
			, TextView statusLabel
			, TextView trxnMethod
			, View divider
			, TextView methodLabel
			, TextView referenceLabel
			, TextView limitLabel
			, TextView footerTitle
			, TextView footerLabel
			, ImageView iconView
			, TitleCardBinding summaryLayout
			, TitleCardBinding detailsLayout
			, TitleCardBinding footerLayout
			, LinearLayout itemLayout
			, TextView viewOptionLabel ) {

		// _localFieldCount tells the base class how many observable fields it may need to track.
		// viewOptionLimit, summaryContainer, transactionTitle, trxnStatus, trxnMethod, divider,
		// footerTitle, itemLayout and viewOptionLabel are accepted but not stored, so callers must
		// still pass them in this exact order.
		super( _bindingComponent, _root, _localFieldCount );
		this.amountLabel = amountLabel;
		this.balanceLabel = balanceLabel;
		this.interestLabel = interestLabel;
		this.feeLabel = feeLabel;
		this.totalLabel = totalLabel;
		this.submitButton = submitButton;
		this.noteLabel = noteLabel;
		this.dateLabel = dateLabel;
		this.statusLabel = statusLabel;
		this.methodLabel = methodLabel;
		this.referenceLabel = referenceLabel;
		this.limitLabel = limitLabel;
		this.footerLabel = footerLabel;
		this.iconView = iconView;
		// The three card fields are bindings of included layouts, not views; each one owns its own
		// views.
		this.summaryLayout = summaryLayout;
		this.detailsLayout = detailsLayout;
		this.footerLayout = footerLayout;
	}

	/**
	 * The binding class is chosen from R.layout.fragment_review_withdraw. The cast throws
	 * ClassCastException unless that class is a subtype of this one. With attachToRoot true the
	 * inflated view is added to root, so root must then be non-null.
	 */
	public static FragmentReviewWithdrawBinding inflate( LayoutInflater inflater, ViewGroup root, boolean attachToRoot ) {

		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		return (FragmentReviewWithdrawBinding) ViewDataBinding.inflateInternal( inflater, R.layout.fragment_review_withdraw, root, attachToRoot,
				null );
	}

}
