/*
 * Abstract data-binding base for the fragment_recurring_details layout. It exposes the title,
 * subtitle, list, footer and container views as final fields. The bound title, subtitle, footer
 * and both icons are kept in protected fields, and the getters return them. Concrete subclasses
 * implement the five setters. The static inflate method asks ViewDataBinding.inflateInternal for
 * the binding of that layout.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IconTextBinding extends ViewDataBinding {

    public static final int ZERO;
    /**
     * These fields start as null, and the getters below return them exactly as stored, with no
     * defaults applied.
     */
    protected String footer;
    protected Drawable leadingIcon;
    protected Drawable trailingIcon;
    protected String title;
    protected String subtitle;
    public final TextView titleView;
    public final RecyclerView listView;
    public final TextView subtitleView;
    public final TextView widgetFooter;
    public final FrameLayout widgetView;

    static {
        ZERO = 0;
    }

    public IconTextBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
       , ImageView iconView
       , TextView titleView
       , RecyclerView listView
       , TextView subtitleView
       , TextView widgetFooter
       , FrameLayout widgetView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.listView = listView;
        this.subtitleView = subtitleView;
        this.widgetFooter = widgetFooter;
        this.widgetView = widgetView;
    }

    public abstract void setLeadingIcon(@Nullable Drawable leadingIcon);
    public abstract void setTitle(@Nullable String title);
    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setTrailingIcon(@Nullable Drawable trailingIcon);
    public abstract void setFooter(@Nullable String footer);

    public String getFooter() { return footer; }
    public Drawable getLeadingIcon() { return leadingIcon; }
    public Drawable getTrailingIcon() { return trailingIcon; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }

    public static IconTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to parent. The generic result
        // is returned as this type, so the layout's binding must be an IconTextBinding.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_recurring_details, parent, attachToParent, null);
    }
}
