/*
 * An abstract binding base for an overlay layout: top, bottom, left, right and centre panels, two
 * icons, two guidelines, a ConstraintLayout and a location badge. The constructor receives these
 * eleven views but stores none, passing only the root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding2 extends ViewDataBinding {

    public OverlayBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bottomPanel
        , FrameLayout centerPanel
        , ImageView endIcon
        , ImageView startIcon
        , ConstraintLayout root
        , Guideline startLeftGuide
        , Guideline startTopGuide
        , FrameLayout topPanel
        , FrameLayout rightPanel
        , FrameLayout leftPanel
        , AppCompatImageView locationBadge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
