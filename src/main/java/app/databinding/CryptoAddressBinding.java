/*
 * Binding for a scrollable crypto address screen that holds two included shimmer layouts and one
 * bound String, the subtitle. setSubtitle stores the value, sets dirty bit 0x4 and asks for a
 * rebind; executeBindings then copies the subtitle into its TextView when bit 0x4 or the
 * full-refresh bit 0x8 is set, and runs the pending bindings of both included layouts on every
 * pass. Invalidation, pending-binding checks and the lifecycle owner are forwarded to both
 * included bindings, and changes reported by them raise bits 0x1 and 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;
import com.elverex.rogue.common.view.TooltipView;

public class CryptoAddressBinding extends ScrollableDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The two shimmer layouts included inside the view at slot 1 are placed as bindings in
        // slots 3 and 4.
        sIncludes.setIncludes(1
            , new String[] {"shimmer_crypto_vendor_fee", "shimmer_crypto_details"}
            , new int[] {3, 4}
            , new int[] {R.layout.shimmer_crypto_vendor_fee, R.layout.shimmer_crypto_details});
        // Id-mapped views take slots 5 to 18; slots 0 to 2 (scroll view, content layout and
        // subtitle text) have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crypto_logo_iv, 5);
        sViewsWithIds.put(R.id.crypto_name_tv, 6);
        sViewsWithIds.put(R.id.qr_layout_barrier, 7);
        sViewsWithIds.put(R.id.qr_layout, 8);
        sViewsWithIds.put(R.id.qr_code_iv, 9);
        sViewsWithIds.put(R.id.crypto_address_title_tv, 10);
        sViewsWithIds.put(R.id.copy_ib, 11);
        sViewsWithIds.put(R.id.warning_tv, 12);
        sViewsWithIds.put(R.id.warning_additional_tv, 13);
        sViewsWithIds.put(R.id.vendor_fee_warning_tv, 14);
        sViewsWithIds.put(R.id.vendor_fee_barrier, 15);
        sViewsWithIds.put(R.id.ether_gas_warning_tv, 16);
        sViewsWithIds.put(R.id.tooltip, 17);
        sViewsWithIds.put(R.id.retry_btn, 18);
    }

    public long mDirtyFlags;

    public CryptoAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private CryptoAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, one per included binding; onFieldChange tells them apart
        // by index 0 and 1.
        super(bindingComponent, root, 2
                , (ImageButton) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (ScrollView) bindings[0]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[16]
                , (ImageView) bindings[9]
                , (Group) bindings[8]
                , (Barrier) bindings[7]
                , (Button) bindings[18]
                , (GuidelineBinding) bindings[4]
                , (SingleTextBinding3) bindings[3]
                , (TooltipView) bindings[17]
                , (Barrier) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
        );
        mDirtyFlags = -1L;
        // These three views were located through their layout tags, which are cleared once mapping
        // is done.
        subtitleText.setTag(null);
        contentLayout.setTag(null);
        scrollView.setTag(null);
        // Included bindings are registered as children of this binding before the first
        // invalidateAll reaches them.
        ViewDataBinding binding = this.detailsShimmer;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = this.vendorFeeShimmer;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; assigning rather than OR-ing drops any finer bits,
            // since 0x8 alone already passes the subtitle mask in executeBindings.
            mDirtyFlags = 8L;
        }
        this.vendorFeeShimmer.invalidateAll();
        this.detailsShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vendorFeeShimmer.hasPendingBindings()) {
            return true;
        }
        if (detailsShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        this.vendorFeeShimmer.setLifecycleOwner(lifecycle_owner);
        this.detailsShimmer.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 20, the same id setSubtitle notifies, is accepted; any other id
            // returns false and stores nothing.
            if (20 == variableId) {
                setSubtitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            // Bit 0x4 marks only the subtitle as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the GuidelineBinding include and field 1 the SingleTextBinding3
        // include; a change to either only sets its dirty bit, as no expression here reads from
        // them.
        switch (localFieldId) {
            case 0 :
                return containerWithFeeInfo(((GuidelineBinding) object), fieldId);
            case 1 :
                return includeLoader(((SingleTextBinding3) object), fieldId);
        }
        return false;
    }

    private boolean containerWithFeeInfo(GuidelineBinding ContainerWithFeeInfo, int fieldId) {
        // Only field id 0 is handled; any other id returns false without marking anything dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean includeLoader(SingleTextBinding3 IncludeLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long DirtyFlags;
        // Flags are read and cleared under the lock so a setter running on another thread cannot
        // lose its bit between the read and the reset.
        synchronized(this) {
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Subtitle = this.subtitle;
        // 0xc covers the subtitle bit 0x4 and the full-refresh bit 0x8: after setSubtitle alone
        // the flags are 0x4 and the text is set, while flags of 0x1 from an include change give
        // zero and leave the text untouched.
        if ((DirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, Subtitle);
        }
        // The children are executed after this binding's own view, on every pass whether or not
        // their bits were set.
        executeBindingsOn(this.vendorFeeShimmer);
        executeBindingsOn(this.detailsShimmer);
    }
}
