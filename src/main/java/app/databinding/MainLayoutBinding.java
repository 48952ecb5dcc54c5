package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

/**
 * Bits: 0x1 means the banner include changed, 0x2 means the toolbar include changed, and 0x4 means
 * a full rebind from j(). e() writes no views of its own and only clears them.
 */
public class MainLayoutBinding extends MotionContainerBinding {
    public static final ViewDataBinding.e_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The positions 2 and 3 given below must match the bindings[2] and bindings[3] casts in
        // the constructor.
        sIncludes = new ViewDataBinding.e_2(5);
        sIncludes.a(
            0
            , new String[] {"widget_toolbar"}
            , new int[] {2}
            , new int[] {R.layout.widget_toolbar});
        sIncludes.a(
            1
            , new String[] {"layout_banner_view"}
            , new int[] {3}
            , new int[] {R.layout.layout_banner_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host, 4);
    }

    public MainLayoutBinding(v1.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainLayoutBinding(v1.e_2 bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two include bindings that n() handles as ids 0 and 1.
        super(bindingComponent, root, 2
            , (LayoutBannerViewBinding) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (WidgetToolbarBinding) bindings[2]
            );
        if (this.headerView != null) {
            this.headerView.k = this;
        }
        this.motionLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        if (this.fragmentContainer != null) {
            this.fragmentContainer.k = this;
        }
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void j() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included bindings are marked too, so one j() call here reaches the toolbar and the
        // banner.
        fragmentContainer.j();
        headerView.j();
        q();
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are zero.
        if (fragmentContainer.h()) {
            return true;
        }
        if (headerView.h()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean u(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void t(c2.o_2 lifecycleOwner) {
        super.t(lifecycleOwner);
        // The same owner is passed on to both includes after the superclass call.
        fragmentContainer.t(lifecycleOwner);
        headerView.t(lifecycleOwner);
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                LayoutBannerViewBinding bannerBinding = (LayoutBannerViewBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                WidgetToolbarBinding toolbarBinding = (WidgetToolbarBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }


    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then each include gets f(). A bit set by n() after the
        // clear therefore stays for the next pass.
        fragmentContainer.f();
        headerView.f();
    }
    // pending change bits; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
