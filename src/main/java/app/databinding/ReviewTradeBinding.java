/*
 * Abstract data-binding base for a trade review layout. It exposes the container, rows, terms
 * checkbox, submit button and value text views as final fields. It also holds four variables: two
 * view models, a click listener and a summary string. A concrete subclass implements the four
 * abstract setters, and callers change these variables only through them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressButton;
import com.elverex.rogue.trade.presentation.common.TradeSharedViewModel;
import com.elverex.rogue.trade.presentation.review.ReviewTradeViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ReviewTradeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout detailsRow;
    public final TextView dateView;
    public final TextView timeView;
    public final ProgressButton submitButton;
    public final MaterialCheckBox termsCheckbox;
    public final TextView statusView;
    public final LinearLayout footerRow;
    public final LinearLayout reviewContainer;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView feeView;
    public final TextView totalView;
    public final TextView quantityView;
    public final TextView rateView;
    /**
     * Variable holders that start null and are set through the abstract setters below.
     */
    public TradeSharedViewModel viewModel;
    public View.OnClickListener clickListener;
    public String summaryText;
    public ReviewTradeViewModel reviewViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ReviewTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout reviewContainer, MaterialCheckBox termsCheckbox,
                              ProgressButton submitButton, TextView titleLabel, TextView titleView,
                              TextView priceView, TextView feeView, LinearLayout priceRow,
                              TextView totalView, TextView totalLabel, LinearLayout totalRow,
                              TextView quantityView, TextView rateView, LinearLayout detailsRow,
                              TextView dateLabel, TextView dateView, TextView timeView,
                              LinearLayout timeRow, TextView statusLabel, TextView statusView,
                              LinearLayout footerRow) {
        // The local field count tells ViewDataBinding how many observable fields or LiveData
        // instances the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsRow = detailsRow;
        this.dateView = dateView;
        this.timeView = timeView;
        this.submitButton = submitButton;
        this.termsCheckbox = termsCheckbox;
        this.statusView = statusView;
        this.footerRow = footerRow;
        this.reviewContainer = reviewContainer;
        this.titleView = titleView;
        this.priceView = priceView;
        this.feeView = feeView;
        this.totalView = totalView;
        this.quantityView = quantityView;
        this.rateView = rateView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setSummaryText(String summaryText);

    public abstract void setReviewViewModel(ReviewTradeViewModel reviewViewModel);

    public abstract void setViewModel(TradeSharedViewModel viewModel);
}
