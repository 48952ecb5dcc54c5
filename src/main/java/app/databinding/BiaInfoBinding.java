package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.data.viewbinding.biainfo.BiaInfo;

public abstract class BiaInfoBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    @Nullable
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final RelativeLayout container;
    @Nullable
    public BiaInfo biaInfo;

    public BiaInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleView, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.container = container;
    }

    /**
     * Null is an accepted value. The field starts null.
     */
    public abstract void setBiaInfo(@Nullable BiaInfo biaInfo);
}
