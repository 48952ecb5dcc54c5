package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding3 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    @NonNull
    public final TextView noticeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView actionView;

    /**
     * Fields take their values by position: noticeView from addHintView, titleView from
     * cardCentered, iconView from creditLimitChart, actionView from oligationisCenter.
     */
    public IconTextBinding3(Object _bindingComponent, View _root,
            int _localFieldCount, TextView addHintView, TextView cardCentered,
            ImageView creditLimitChart, TextView oligationisCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeView = addHintView;
        this.titleView = cardCentered;
        this.iconView = creditLimitChart;
        this.actionView = oligationisCenter;
    }
}
