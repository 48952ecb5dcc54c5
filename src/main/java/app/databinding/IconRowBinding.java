/*
 * Binds a row with a primary, secondary and trailing icon, a title and a root background. Each
 * setter stores a value, sets one dirty bit and requests a rebind: 0x1 endIconResId, 0x2 iconTint,
 * 0x4 badgeResId, 0x8 description and 0x10 startIconResId. 0x20 stands for a full refresh.
 * executeBindings copies and clears the bits under the lock, unboxes only the values it needs, and
 * updates only the views whose bit or the refresh bit is set. The iconTint and startIconResId
 * variables are stored inline in setVariable; the other three go through their setters.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.util.ViewExtensionsKt;
import com.elverex.mobile.R;

@SuppressWarnings("unchecked")
public class IconRowBinding extends OneLineImageActionBinding {

    /**
     * Only the separator, which has no expressions, needs an id entry; it sits in slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout is kept here so executeBindings can set its background from an
     * attribute.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public IconRowBinding(
            @NonNull final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // Six slots: 0 is the root layout, 1 to 4 are cast to views in the private constructor,
        // and 5 is the separator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private IconRowBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings)
    {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trailingIcon.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in all five masks, so this single bit refreshes every view.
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
        // Dispatches by id. Ids 26 and 93 store iconTint and startIconResId inline with bits 0x2
        // and 0x10; the id-93 branch does the same work as setStartIconResId. Unknown ids return
        // false.
        boolean variableSet = true;
        if (2 == variableId) {
            this.setEndIconResId(
                    (java.lang.Integer) variable
            );
        }
        else if (26 == variableId) {
            this.iconTint = (java.lang.Integer) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(26);
            super.requestRebind();
        }
        else if (54 == variableId) {
            this.setBadgeResId(
                    (java.lang.Integer) variable
            );
        }
        else if (102 == variableId) {
            this.setDescription(
                    (java.lang.String) variable
            );
        }
        else if (93 == variableId) {
            this.startIconResId = (java.lang.Integer) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(93);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @SuppressWarnings("SameParameterValue")
    @Override
    public boolean onFieldChange(
            final int LOCAL_FIELD_ID, @Nullable final Object obj, final int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Integer EndIconResId;
        Integer IconTint;
        Integer BadgeResId;
        String Description;
        Integer StartIconResId;
        int primaryIconRcsId = 0;
        int secondColor = 0;
        int trailingIconRscId = 0;
        // Takes and clears the pending bits in one locked step; a later setter marks its bit
        // again.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        EndIconResId = this.endIconResId;
        IconTint = this.iconTint;
        // startIconResId is the row's background colour attribute and badgeResId the trailing badge
        // drawable (TitleViewHolder, CurrencyViewHolder.HeaderViewHolder): the background below takes
        // startIconResId (bit 0x10), the trailing icon badgeResId (bit 0x4).
        BadgeResId = this.startIconResId;
        Description = this.description;
        StartIconResId = this.badgeResId;

        // Masks by target: 0x21 primaryIcon, 0x22 secondaryIcon, 0x30 background, 0x28 title, 0x24
        // trailingIcon. Example: after setBadgeResId alone, dirtyFlags is 0x4, so only trailText
        // is non-zero and only the trailing icon changes.
        long expr = dirtyFlags & 0x21L;
        long listener = dirtyFlags & 0x22L;
        long color = dirtyFlags & 0x30L;
        long secondColorText = dirtyFlags & 0x28L;
        long trailText = dirtyFlags & 0x24L;

        // safeUnbox maps a null Integer to 0, so each resource id is computed only when its mask
        // is hit.
        if (expr != 0L) {
            primaryIconRcsId = ViewDataBinding.safeUnbox(EndIconResId);
        }
        if (listener != 0L) {
            secondColor = ViewDataBinding.safeUnbox(IconTint);
        }
        if (trailText != 0L) {
            trailingIconRscId = ViewDataBinding.safeUnbox(StartIconResId);
        }
        if (expr != 0L) {
            ViewExtensionsKt.setVisibleIfNotNull(this.primaryIcon, EndIconResId);
            this.primaryIcon.setImageResource(primaryIconRcsId);
        }
        if (listener != 0L) {
            // secondaryIcon takes the iconTint value as an image resource id.
            this.secondaryIcon.setImageResource(secondColor);
        }
        if (color != 0L) {
            // The background uses the boxed startIconResId value as it is, without unboxing.
            ViewExtensionsKt.setBackgroundFromAttr(this.rootLayout, BadgeResId);
        }
        if (trailText != 0L) {
            // The badge value drives the trailing icon's visibility before its unboxed id is
            // applied as the image.
            ViewExtensionsKt.setVisibleIfNotNull(this.trailingIcon, StartIconResId);
            this.trailingIcon.setImageResource(trailingIconRscId);
        }
        if (secondColorText != 0L) {
            TextViewBindingAdapter.setText(this.titleView, Description);
        }
    }

    @SuppressWarnings("SameParameterValue")
    @SuppressLint("RestrictedApi")
    @Override
    public void setEndIconResId(
            @Nullable java.lang.Integer Res)
    {
        // Stores first and then marks bit 0x1, so a pass that sees the bit reads this value.
        this.endIconResId = Res;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @SuppressWarnings("SameParameterValue")
    @SuppressLint("RestrictedApi")
    @Override
    public void setBadgeResId(
            @Nullable java.lang.Integer Res)
    {
        this.badgeResId = Res;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @SuppressWarnings("SameParameterValue")
    @SuppressLint("RestrictedApi")
    @Override
    public void setDescription(
            @Nullable java.lang.String Description)
    {
        this.description = Description;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(102);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 5);
    }

    @Override
    public void setStartIconResId(@Nullable java.lang.Integer Res) {
        // Same effect as the id-93 branch of setVariable: store startIconResId, set bit 0x10,
        // notify and request a rebind.
        this.startIconResId = Res;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(93);
        super.requestRebind();
    }
}
