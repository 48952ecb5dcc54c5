/*
 * Abstract data-binding base for an account summary layout. It exposes a toolbar binding, three
 * icons and three text views as final fields, and holds eight layout variables with a matching
 * abstract setter for each. A concrete subclass implements those setters, so callers read the
 * views directly and change what is shown only through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AccountSummaryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView iconCenter;
    public final ImageView iconEnd;
    public final ImageView iconStart;
    public final HeaderBinding toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    /**
     * Non-final holders for the layout variables, set through the abstract setters below; the
     * Integer counts can be null and showDetails starts false.
     */
    public String titleText;
    public Integer badgeCount;
    public boolean showDetails;
    public String subtitleText;
    public Integer primaryCount;
    public View.OnClickListener clickListener;
    public String valueText;
    public Integer secondaryCount;

    static {
        DEFAULT_VALUE = 0;
    }

    public AccountSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView iconCenter, FrameLayout contentWrapper, ImageView iconStart,
                                 ImageView iconEnd, ImageView iconCenter1, HeaderBinding toolbar,
                                 LinearLayout valueWrapper, TextView titleView, TextView subtitleView,
                                 TextView valueView) {
        // The binding component, root and local field count go to ViewDataBinding, which uses the
        // count to size its slots for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconCenter = iconCenter1;
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public abstract void setShowDetails(boolean showDetails);

    public abstract void setTitleText(String titleText);

    public abstract void setSubtitleText(String subtitleText);

    public abstract void setValueText(String valueText);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setPrimaryCount(Integer primaryCount);

    public abstract void setSecondaryCount(Integer secondaryCount);

    public abstract void setBadgeCount(Integer badgeCount);
}
