/*
 * Abstract binding base for a layout with a title and a subtitle TextView. Each view is reachable
 * under two names: titleView/title and subtitleView/description.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextPairBinding extends ViewDataBinding
{
    public static final int DEFAULT_VARIANT = 0;
    public final TextView subtitleView;
    public final TextView titleView;
    
    public BaseTextPairBinding(final Object bindingComponent, final View view, final int localFieldCount, final TextView titleView, final ImageView imageView, final TextView subtitleView) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // title and description are aliases of the same two views, so a change made through either
        // name reaches one TextView.
        this.title = titleView;
        this.description = subtitleView;
    }

    /** The names DepositMethodAdapter (item_deposit_method) uses. */
    public final TextView title;
    public final TextView description;
}
