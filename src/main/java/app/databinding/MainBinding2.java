package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    @NonNull
    public final TitleBinding navigation;
    @NonNull
    public final BottomNavigationView pageBottomNavigation;
    @NonNull
    public final ConstraintLayout variety;
    @NonNull
    public final MotionLayout container1;
    /**
     * Typed as a nested FragmentBinding, not the container view.
     */
    @NonNull
    public final  FragmentBinding appNavHost;

    /**
     * The appNavHost field is filled from the last argument, navHost. The FragmentContainerView
     * parameter named appNavHost is accepted but not stored.
     */
    public MainBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, TitleBinding navigation,
            BottomNavigationView pageBottomNavigation,
            ConstraintLayout variety, MotionLayout container1,
            FragmentContainerView appNavHost, FragmentBinding navHost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
        this.pageBottomNavigation = pageBottomNavigation;
        this.variety = variety;
        this.container1 = container1;
        this.appNavHost = navHost;
    }
}
