/*
 * Pairs a title TextView and a RelativeLayout container with a nullable BiaInfo variable.
 * Subclasses set the variable through setBiaInfo, and getBiaInfo reads it back. inflate builds the
 * binding from a layout resource, optionally into a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.data.viewbinding.biainfo.BiaInfo;

public abstract class BiaInfoBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    /**
     * Annotated nullable, unlike container, so callers check it before use.
     */
    @Nullable
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final RelativeLayout container;
    @Nullable
    protected BiaInfo biaInfo;

    public BiaInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleView, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.container = container;
    }

    public abstract void setBiaInfo(@Nullable BiaInfo biaInfo);

    public static BiaInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the new root is added to parent. The binding component is
        // null.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.view_crypto_list_summary, parent, attachToParent, null);
    }

    public BiaInfo getBiaInfo() { return biaInfo; }
}
