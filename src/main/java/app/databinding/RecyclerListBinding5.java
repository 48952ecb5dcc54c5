/*
 * Abstract binding for a titled list section. It keeps the RecyclerView, an icon, a title TextView
 * and an included ShimmerBinding3, plus a click listener that is set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding5 extends ViewDataBinding {

    /**
     * Starts as null; getClickListener returns whatever has been assigned since.
     */
    protected View.OnClickListener clickListener;

    public final ShimmerBinding3 includedBinding;

    public final ImageView icon;

    public final RecyclerView recyclerView;

    public final TextView title;

    public abstract void setClickListener(View.OnClickListener clickListener);

    public RecyclerListBinding5(Object obj, View view, int i, RecyclerView recyclerView, ImageView imageView, TextView textView, TextView textView2, ShimmerBinding3 mainShimmerLayoutBinding) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.icon = imageView;
        this.title = textView;
        this.includedBinding = mainShimmerLayoutBinding;
    }

    // The names the dashboard screen uses for the market prices section.
    public RecyclerView getMarketPricesList() { return recyclerView; }
    /**
     * These are aliases only: each getter returns the field for the same view, so icon, title and
     * includedBinding can be reached under either name.
     */
    public ImageView getMarketPricesListTooltip() { return icon; }
    public TextView getMarketPricesMore() { return title; }
    public ShimmerBinding3 getShimmerIncludeList() { return includedBinding; }
    public View.OnClickListener getClickListener() { return clickListener; }
}
