/*
 * Abstract binding for a dashboard section with a title, a link text and an arrow icon, plus a
 * view model field and click-listener methods. Only titleTv and arrowIcon are kept. linkText is
 * accepted and not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.data.viewbinding.DashboardViewModel;

public abstract class DashboardBinding3 extends ViewDataBinding {

    public DashboardViewModel mViewModel;

    public DashboardBinding3(Object bindingComponent, View root,
                             int localFieldCount,
                             TextView titleTv,
                             TextView linkText,
                             ImageView arrowIcon) {
        super(bindingComponent, root, localFieldCount);
        this.titleTv = titleTv;
        this.arrowIcon = arrowIcon;
    }

    public abstract void setOnClickListener(android.view.View.OnClickListener OnClickListener);

    public final TextView titleTv;

    public final ImageView arrowIcon;

    public abstract void setViewModel(DashboardViewModel viewModel);

    // The names the dashboard screen uses for this section.
    public ImageView getTotalAccountValueTooltip() { return arrowIcon; }
    /**
     * Returns mViewModel as it stands. setViewModel is abstract, so whether it updates this field
     * depends on the subclass.
     */
    public DashboardViewModel getViewModel() { return mViewModel; }
    /**
     * Forwards to the abstract setOnClickListener, so the subclass decides which views get the
     * listener.
     */
    public void setClickListener(android.view.View.OnClickListener clickListener) { setOnClickListener(clickListener); }
    public android.view.View.OnClickListener getClickListener() { return null; }
}
