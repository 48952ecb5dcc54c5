/*
 * Abstract binding for a banner layout. The constructor keeps the icon image and the container as
 * public final fields, and a subclass must implement setBannerWidget.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.data.viewbinding.dashboard.BannerWidget;

public abstract class BannerBinding2 extends ViewDataBinding {

    public BannerBinding2(Object component, View root, int index,
            ImageView iconImage, ImageView secondarySignImage,
            ConstraintLayout container, TextView labelTv) {
        super(component, root, index);
        this.iconImage = iconImage;
        this.container = container;
    }

    public abstract void setBannerWidget(BannerWidget bannerWidget);

    public final ImageView iconImage;

    public final ConstraintLayout container;

    /**
     * Public and mutable. Nothing in this class assigns it, so it stays null until a subclass or
     * caller does.
     */
    public BannerWidget bannerWidget;
}
