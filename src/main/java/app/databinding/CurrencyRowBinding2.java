/*
 * Concrete binding for a row with title, subtitle and value text, three icons and an included
 * separator header. Each setter stores its value, raises one bit in mDirtyFlags, notifies its
 * property id and requests a rebind. executeBindings later snapshots and clears the mask, then
 * updates only the views whose bit, or the 0x200 full-refresh bit, is set. The header is a child
 * binding, so invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.ui.util.ViewExtensionsKt;

import com.elverex.mobile.R;

public class CurrencyRowBinding2 extends AccountSummaryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots are indices 0 to 10. Slot 7 is filled by the included widget_separator
        // inside the root at slot 0, and slots 8 to 10 come from the id map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"widget_separator"}
            , new int[] {7}
            , new int[] {R.layout.widget_separator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.currency_logos_layout, 8);
        sViewsWithIds.put(R.id.start_container, 9);
        sViewsWithIds.put(R.id.arrow, 10);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root ConstraintLayout from slot 0; it is kept because executeBindings attaches the click
     * listener to the whole row.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CurrencyRowBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CurrencyRowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the included header, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (app.databinding.HeaderBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconCenter.setTag(null);
        // Registers the header as a child binding so its changes arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.toolbar);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the mask to 0x200, and every test in executeBindings includes that bit, so the
        // first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The header keeps its own dirty state, so a full invalidate must reach it as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A row with a clear mask still reports pending work while its header does.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here matches the one the corresponding setter passes to notifyPropertyChanged,
        // for example 95 for setTitleText. Any unknown id returns false.
        if (95 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (104 == variableId) {
            setValueText((java.lang.String) variable);
        }
        else if (85 == variableId) {
            // The cast unboxes the Object, so id 85 needs a non-null Boolean; a null throws
            // NullPointerException.
            setShowDetails((boolean) variable);
        }
        else if (19 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setSecondaryCount((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setPrimaryCount((java.lang.Integer) variable);
        }
        else if (80 == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable java.lang.String TextValue) {
        // The title is kept in valueText under bit 0x10. executeBindings reads valueText into
        // textValue and writes it to titleView.
        this.valueText = TextValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(@Nullable java.lang.String subtitle) {
        // Kept in titleText under bit 0x20 and written to subtitleView when that bit or 0x200 is
        // set.
        this.titleText = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setValueText(@Nullable java.lang.String text) {
        // Kept in subtitleText under bit 0x4 and written to valueView when that bit or 0x200 is
        // set.
        this.subtitleText = text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Under bit 0x80 the listener is attached to the root view through the debounced helper.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setSecondaryCount(@Nullable java.lang.Integer SecondaryCount) {
        // Stored in primaryCount under bit 0x2. executeBindings reads it as the local
        // secondaryCount and uses it for iconEnd's visibility and image resource.
        this.primaryCount = SecondaryCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setPrimaryCount(@Nullable java.lang.Integer PrimaryCount) {
        // Stored in badgeCount under bit 0x8. It only sets iconStart's image resource and never
        // changes iconStart's visibility.
        this.badgeCount = PrimaryCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(@Nullable java.lang.Integer BadgeCount) {
        // Stored in secondaryCount under bit 0x100; it drives both the visibility and the image of
        // iconCenter.
        this.secondaryCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setShowDetails(boolean ShowDetails) {
        // Under bit 0x40 the flag is inverted before it reaches the header's visibility. For
        // example, setShowDetails(true) passes false to setVisibleIf.
        this.showDetails = ShowDetails;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the child binding so the header runs under the same lifecycle as
        // the row.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.HeaderBinding Toolbar, int fieldId) {
        // Only field id 0 marks bit 0x1 and reports the change as handled; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock. A setter that runs during the pass
        // then raises its bit again and requests a new rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals take their values from the fields the setters wrote. For example,
        // setSecondaryCount's value, kept in primaryCount, becomes the local secondaryCount here.
        java.lang.Integer secondaryCount = primaryCount;
        java.lang.String text = subtitleText;
        java.lang.Integer primaryCount = badgeCount;
        java.lang.String textValue = valueText;
        java.lang.String subtitle = titleText;
        boolean showDetails = this.showDetails;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Integer badgeCount = this.secondaryCount;
        int secondaryCountInt = 0;
        int primaryCountInt = 0;
        int badgeCountInt = 0;

        if ((dirtyFlags & 0x202L) != 0) {
            // safeUnbox turns a null Integer into 0. For example, setSecondaryCount(null) gives
            // secondaryCountInt 0.
            secondaryCountInt = androidx.databinding.ViewDataBinding.safeUnbox(secondaryCount);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            primaryCountInt = androidx.databinding.ViewDataBinding.safeUnbox(primaryCount);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The inversion happens only when bit 0x40 or 0x200 is set. The same mask guards the
            // only use of showDetails, so an uninverted value is never applied.
            showDetails = !showDetails;
        }
        if ((dirtyFlags & 0x300L) != 0) {
            badgeCountInt = androidx.databinding.ViewDataBinding.safeUnbox(badgeCount);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The nullable Integer goes to setVisibleIfNotNull. Its unboxed value, 0 for null, is
            // then used as the drawable resource id.
            ViewExtensionsKt.setVisibleIfNotNull(this.iconEnd, secondaryCount);
            this.iconEnd.setImageResource(secondaryCountInt);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.iconStart.setImageResource(primaryCountInt);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The click listener goes on the whole row root rather than on a single child view.
            ViewExtensionsKt.setOnClickListenerDebounced(this.mboundView0, clickListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            ViewExtensionsKt.setVisibleIfNotNull(this.iconCenter, badgeCount);
            this.iconCenter.setImageResource(badgeCountInt);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.toolbar.getRoot(), showDetails);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, textValue);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, text);
        }
        // Runs the header's pending bindings on every pass, whether or not bit 0x1 was set.
        executeBindingsOn(toolbar);
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): secondaryCount
        flag 2 (0x4L): text
        flag 3 (0x8L): primaryCount
        flag 4 (0x10L): textValue
        flag 5 (0x20L): subtitle
        flag 6 (0x40L): showDetails
        flag 7 (0x80L): clickListener
        flag 8 (0x100L): badgeCount
        flag 9 (0x200L): null
    flag mapping end*/
}
