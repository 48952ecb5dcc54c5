/*
 * Holds the views of a rewards list row (an icon plus title, value, detail and sub texts) as final
 * fields set by the constructor. The static inflate builds the rewards_item layout and returns its
 * binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public abstract class RewardsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView subText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    public RewardsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView titleText
        , TextView valueText
        , TextView detailText
        , TextView subText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.subText = subText;
    }

    /**
     * Inflates through inflateInternal with a null binding component and casts the result, so the
     * cast holds only while the binding generated for rewards_item extends this class.
     * attachToRoot decides whether the row joins root at once.
     */
    @NonNull
    public static RewardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (RewardsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rewards_item, root, attachToRoot, null);
    }
}
