/*
 * Binds a total account value card: the title text view shows a formatted total taken from the
 * dashboard view model's total assets LiveData. Setting the view model, or a change in that
 * LiveData, sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits, re-registers the LiveData observer and writes the text, which stays null while any link in
 * that chain is missing. The click listener variable is accepted but has no effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.data.viewbinding.DashboardViewModel;
import com.elverex.rogue.common.data.viewbinding.TotalAssetsValueInfo;

public class TotalAccountValueBinding extends DashboardBinding3 {
    public static final SparseIntArray VIEW_IDS;

    static {
        // The label and tooltip are found by id in slots 2 and 3; slot 0 is the root and slot 1
        // the title text view.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.total_account_value_label, 2);
        VIEW_IDS.put(R.id.total_account_value_tooltip, 3);
    }

    /**
     * 0x1 marks a new LiveData value, 0x4 a new view model and 0x8 a full invalidation.
     */
    public long dirtyFlags;

    public TotalAccountValueBinding(DataBindingComponent bindingComponent,
                                    View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, null, TotalAccountValueBinding.VIEW_IDS));
    }

    // Takes the views of the layout, mapped once.
    private TotalAccountValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the total assets LiveData.
        super(bindingComponent, root, 1,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleTv.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DashboardViewModel viewModel = this.mViewModel;
        String totalAccountValue = null;
        // 0xD is 0x1 | 0x4 | 0x8, so any of the three events refreshes the text; for example,
        // after only setViewModel the flags are 0x4, 0x4 & 0xD is 0x4, and the branch runs.
        final long dirtyFlagsOneSet = dirtyFlags & 0xDL;
        if (dirtyFlagsOneSet != 0L) {
            LiveData<Resource<TotalAssetsValueInfo>> totalAssetsValue2 = null;
            if (viewModel != null) {
                totalAssetsValue2 = viewModel.getTotalAssetsValue();
            }
            // Observing slot 0 routes each new LiveData value to onFieldChange case 0; passing
            // null drops any earlier observation.
            this.updateLiveDataRegistration(0, totalAssetsValue2);
            final Resource<TotalAssetsValueInfo> resource = (totalAssetsValue2 != null) ? totalAssetsValue2
                    .getValue() : null;
            // A null view model, LiveData, Resource or data leaves totalAccountValue null, and
            // that null is written to the title.
            final TotalAssetsValueInfo data = (resource != null) ? resource.getData() : null;
            if (data != null) {
                totalAccountValue = data.getTotalAccountValueString();
            }
        }
        if (dirtyFlagsOneSet != 0L) {
            TextViewBindingAdapter.setText(this.titleTv, totalAccountValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, which falls inside mask 0xD.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                final LiveData totalAssetsValue = (LiveData) object;
                boolean changed = false;
                // Only fieldId 0, a change of the whole value, marks the text dirty.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 19 selects the click listener and 116 the view model; both return true, although the
        // listener setter does nothing.
        if (19 == variableId) {
            this.setOnClickListener((View.OnClickListener) variable);
        } else if (116 == variableId) {
            this.setViewModel((DashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DashboardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass call getTotalAssetsValue on the new model.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(116);
        this.requestRebind();
    }

    // The click listener is not bound in this layout.
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
    }
}
