/*
 * Binds a row with an icon, two texts and a floating action button. Five setters each store a
 * value, set one dirty bit and request a rebind: 0x1 date text, 0x2 subtitle, 0x4 amountValue, 0x8
 * iconResId and 0x10 titleText. 0x20 stands for a full refresh. executeBindings takes and clears
 * the bits under the lock and touches only the views whose masks match. The date text fills
 * titleView, amountValue drives iconView, iconResId sets the button image, and titleText becomes
 * the button's content description.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.util.ViewExtensionsKt;
import com.elverex.mobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("unchecked")
public class FabRowBinding extends FabCardBinding {

    /**
     * Gives start_container and separator, which carry no expressions, their slots 5 and 6 in the
     * mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    public FabRowBinding(
            @NonNull final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // Fills seven slots from the layout; slot 0 is the root ConstraintLayout and slots 1 to 6
        // are cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FabRowBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings)
    {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[4]
            , (View) bindings[6]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Registers this binding on the root so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so this bit alone rebinds all five
            // views.
            this.dirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Dispatches by variable id. The amountValue branch is written inline rather than through
        // a setter, but it follows the same steps: store, set bit 0x4, notify, rebind. Unknown ids
        // return false.
        boolean variableSet = true;
        if (95 == variableId) {
            this.setDateText(
                    (java.lang.String) variable
            );
        }
        else if (102 == variableId) {
            this.setSubtitleText(
                    (java.lang.String) variable
            );
        }
        else if (93 == variableId) {
            this.amountValue = (java.lang.Integer) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(93);
            super.requestRebind();
        }
        else if (65 == variableId) {
            this.setIconResId(
                    (java.lang.Integer) variable
            );
        }
        else if (66 == variableId) {
            this.setTitleText(
                    (java.lang.String) variable
            );
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            final int LOCAL_FIELD_ID, @Nullable final Object obj, final int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String TitleText,
               SubtitleText;
        Integer IconResId,
                ActionIconResId;
        int iconResIdRes = 0;
        String ActionDescription;
        int actionIconRes = 0;
        // Takes and clears the pending bits atomically; a setter that runs later re-marks its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TitleText = this.dateText;
        SubtitleText = this.subtitleText;
        IconResId = this.amountValue;
        ActionIconResId = this.iconResId;
        ActionDescription = this.titleText;

        // Each mask pairs one setter bit with 0x20. Example: after setIconResId alone, dirtyFlags
        // is 0x8, so only listener (0x28) is non-zero and only the button image changes.
        long data1Fla1 = dirtyFlags & 0x21L;
        long data1Fla2 = dirtyFlags & 0x22L;
        long expr = dirtyFlags & 0x24L;
        long listener = dirtyFlags & 0x28L;
        long listener_flag = dirtyFlags & 0x30L;

        if (expr != 0L) {
            // safeUnbox turns a null Integer into 0, so a null amountValue yields resource id 0.
            iconResIdRes = ViewDataBinding.safeUnbox(IconResId);
        }
        if (listener != 0L) {
            actionIconRes = ViewDataBinding.safeUnbox(ActionIconResId);
        }
        if (listener_flag != 0L) {
            // The content description is set only when getBuildSdkInt() returns at least 4.
            if (getBuildSdkInt() >= 4) {
                this.actionButton.setContentDescription(ActionDescription);
            }
        }

        if (listener != 0L) {
            this.actionButton.setImageResource(actionIconRes);
        }
        if (expr != 0L) {
            // Visibility is decided from the boxed value, before the unboxed id is applied as the
            // image.
            ViewExtensionsKt.setVisibleIfNotNull(this.iconView, IconResId);
            this.iconView.setImageResource(iconResIdRes);
        }
        if (data1Fla1 != 0L) {
            TextViewBindingAdapter.setText(this.titleView, TitleText);
        }
        if (data1Fla2 != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, SubtitleText);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setIconResId(
            @Nullable java.lang.Integer ActionIconResId)
    {
        // Follows the common setter order: field first, then the bit under the lock, then the
        // notify and the rebind request, so any pass that sees the bit reads the new value.
        this.iconResId = ActionIconResId;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    @SuppressWarnings("SameParameterValue")
    @SuppressLint("RestrictedApi")
    @Override
    public void setTitleText(
            @Nullable java.lang.String ActionDescription)
    {
        this.titleText = ActionDescription;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    @SuppressWarnings("SameParameterValue")
    @SuppressLint("RestrictedApi")
    @Override
    public void setDateText(
            @Nullable java.lang.String TitleText)
    {
        this.dateText = TitleText;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(95);
        super.requestRebind();
    }

    @SuppressWarnings("SameParameterValue")
    @SuppressLint("RestrictedApi")
    @Override
    public void setSubtitleText(
            @Nullable java.lang.String SubtitleText)
    {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(102);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are layout view ids; values are slot indexes in the bindings array.
        sViewsWithIds.put(R.id.start_container, 5);
        sViewsWithIds.put(R.id.separator, 6);
    }
}
