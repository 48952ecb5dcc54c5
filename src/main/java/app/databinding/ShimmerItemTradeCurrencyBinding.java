package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for a shimmer wrapper around one included row. It has no variables and no observed
 * fields, so all its work is handed to the include.
 */
public class ShimmerItemTradeCurrencyBinding extends ShimmerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final PlaceholderBinding shimmerItem;

    public long mDirtyFlags;

    public ShimmerItemTradeCurrencyBinding(v1.e_2 bindingComponent, View root) {
        // Three slots: the shimmer root at 0, the LinearLayout at 1 and the included row at 2, as
        // set in sIncludes.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, sIncludes, null));
    }

    private ShimmerItemTradeCurrencyBinding(v1.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShimmerFrameLayout) bindings[0]
        );
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[1]).setTag(null);
        this.shimmerItem = (PlaceholderBinding) bindings[2];
        if (this.shimmerItem != null) {
            this.shimmerItem.k = this;
        }
        shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void j() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding uses.
            mDirtyFlags = 1L;
        }
        // The include keeps its own flags, so it is reset together with this one.
        this.shimmerItem.j();
        q();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work here.
        if (shimmerItem.h()) {
            return true;
        }
        return false;
    }

    @Override
    public void t(c2.o_2 lifecycle_owner) {
        super.t(lifecycle_owner);
        this.shimmerItem.t(lifecycle_owner);
    }

    @Override
    public boolean u(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // No view is bound directly. The pass clears the flag and hands off to the include.
        this.shimmerItem.f();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view at slot 1 and is stored at slot 2.
        sIncludes.a(1
            , new String[] {"shimmer_item_trade_currency"}
            , new int[] {2}
            , new int[] {R.layout.shimmer_item_trade_currency});
    }
}
