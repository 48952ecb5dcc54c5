/*
 * Abstract binding base for a row with title, subtitle, detail, amount and action text plus an
 * icon and a status icon. The generated subclass passes the views to the constructor and
 * implements setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActionBinding extends ViewDataBinding
{
    public final TextView actionText;
    public final TextView amountText;
    /**
     * Public and not final, unlike the view fields, so it can be reassigned. There is no getter
     * here, so it is read directly.
     */
    public View.OnClickListener clickHandler;
    public final TextView detailText;
    public final ImageView iconView;
    public final ImageView statusIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    
    /**
     * The parameters follow the layout's order, not the field order. Each assignment pairs a field
     * with a parameter by name, so any reordering of parameters must keep those names matched.
     */
    public BaseActionBinding(final Object bindingComponent, final View view, final int localFieldCount, final TextView titleText, final ImageView imageView, final TextView textView, final ImageView iconView, final TextView subtitleText, final TextView detailText, final TextView textView2, final ImageView statusIcon, final TextView amountText, final TextView textView3, final TextView actionText, final TextView textView4, final Guideline guideline) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusIcon = statusIcon;
        this.amountText = amountText;
        this.actionText = actionText;
    }
    
    public abstract void setClickHandler(final View.OnClickListener clickHandler);
}
