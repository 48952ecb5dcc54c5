/*
 * Binds a titled text input. The title text comes from hintText, and maxLength decides whether the
 * title and the input prefix appear. inputText becomes the input's suffix. Setters and inline
 * branches store a value, set a dirty bit and request a rebind: 0x1 maxLength, 0x4 hintText, 0x8
 * inputText. 0x10 stands for a full refresh. executeBindings copies and clears the bits, derives
 * the title's visibility and the prefix when maxLength or the hint changed, and writes only the
 * views whose mask matches.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elverex.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public class TextInputBinding2 extends TextInputBinding {

    /**
     * Gives text_input, which has no expressions, its slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    public TextInputBinding2(
            @NonNull final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // Four slots: 0 is the root layout, 1 the title, 2 the input layout and 3 the edit text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TextInputBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings)
    {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.inputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so this bit alone refreshes the
            // title, its visibility, the prefix and the suffix.
            this.dirtyFlags = 0x10L;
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
        // Dispatches by id. The hint is stored inline with bit 0x4; unknown ids return false.
        boolean variableSet = true;
        if (48 == variableId) {
            // The Integer is unboxed to match the setter's int parameter.
            this.setMaxLength(
                    ((java.lang.Integer) variable)
            );
        }
        else if (49 == variableId) {
            // Accepted but not bound; only unboxed.
            ((java.lang.Integer) variable).intValue();
        }
        else if (63 == variableId) {
            this.hintText = (java.lang.String) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(63);
            super.requestRebind();
        }
        else if (98 == variableId) {
            this.setInputText(
                    (java.lang.String) variable
            );
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setMaxLength(
            int MaxLength)
    {
        // Marks bit 0x1, which feeds both the visibility mask 0x11 and the prefix mask 0x15.
        this.maxLength = MaxLength;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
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
        int mamxlength;
        boolean titleView_mamxlength_flag = false;
        int titleView_mamxlength_flagres = 0;
        String HintText = null;
        String InputText = null;
        String prefixText = null;
        // Takes and clears the pending bits in one locked step; a later setter marks its bit
        // again.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        mamxlength = this.maxLength;
        HintText = this.hintText;
        InputText = this.inputText;

        // 0x15 is maxLength, hint or a full refresh. The prefix depends on both maxLength and the
        // hint, so a change to either recomputes it.
        if ((dirtyFlags & 0x15L) != 0L) {
            // The title and prefix are only shown when the value equals 1.
            titleView_mamxlength_flag = mamxlength == 1;
            if ((dirtyFlags & 0x15L) != 0L) {
                if (titleView_mamxlength_flag) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (titleView_mamxlength_flag) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Example: maxLength 1 with hint "A" gives prefix "A" and visibility 0 (VISIBLE);
            // maxLength 5 gives a null prefix and 8 (GONE).
            prefixText = titleView_mamxlength_flag ? HintText : null;
            titleView_mamxlength_flagres = (titleView_mamxlength_flag) ? 0 : 8;
        }

        // 0x14: the title text follows the hint even while the title is hidden.
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, HintText);
        }
        // 0x11: visibility is updated only when maxLength changed or on a full refresh, because a
        // hint change cannot change it.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.titleView.setVisibility(titleView_mamxlength_flagres);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            this.inputLayout.setPrefixText(prefixText);
        }
        // 0x18: the suffix tracks inputText on its own, unaffected by maxLength.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.inputLayout.setSuffixText(InputText);
        }
    }

    @SuppressWarnings("SameParameterValue")
    @SuppressLint("RestrictedApi")
    @Override
    public void setInputText(
            @Nullable java.lang.String InputText)
    {
        this.inputText = InputText;
        // The field is written before bit 0x8, so a pass that sees the bit shows this value.
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input, 3);
    }
}
