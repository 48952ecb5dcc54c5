/*
 * Declares the main activity layout. It exposes the message banner and the toolbar as included
 * bindings, plus the bottom navigation, the root ConstraintLayout, the MotionLayout around the
 * banner and the fragment host. Both inflate overloads end in DataBindingUtil.inflate on
 * activity_main. The one-argument form passes no parent and does not attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.elverex.mobile.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    /** The message banner include (layout_banner_view). */
    @NonNull
    public final ProgressCardBinding2 messageBanner;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final ConstraintLayout rootLayout;
    /** Animates the message banner in and out. */
    @NonNull
    public final MotionLayout messageContainer;
    @NonNull
    public final FragmentContainerView navHost;
    /** The toolbar include (widget_toolbar). */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    /**
     * The constructor only stores the views it is given. The caller supplies each one already
     * inflated, including the two included bindings.
     */
    public MainBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressCardBinding2 messageBanner,
            BottomNavigationView bottomNavigation,
            ConstraintLayout rootLayout, MotionLayout messageContainer,
            FragmentContainerView navHost, ToolbarBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageBanner = messageBanner;
        this.bottomNavigation = bottomNavigation;
        this.rootLayout = rootLayout;
        this.messageContainer = messageContainer;
        this.navHost = navHost;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static MainBinding2 inflate(@NonNull LayoutInflater inflater) {
        // A null root together with false returns a detached view, ready for setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate without a component argument uses the default binding component.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }
}
