/*
 * Binds a title, an HTML subtitle and an enabled state into a row that includes a loading label
 * layout. Each setter stores its value, sets its own dirty bit, notifies observers and requests a
 * rebind. executeBindings then pushes only the values whose bits are set, either onto its own
 * TextViews or as variables of the included ProgressBinding. It finishes by running that child's
 * bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner all forward
 * to the child, so the two bindings stay in step.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;

public class LabelWithLoadingBindingImpl extends InfoFieldsBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Bits: 1 subtitle, 2 visibleValue, 4 enabledValue, 8 hint, 16 title, 32 full refresh from
     * invalidateAll.
     */
    public long mDirtyFlags;
    public final ProgressBinding loadingLabel;
    public final TextView label3;

    static {
        // Four slots, matching mapBindings below; the include declared under the root (slot 0) is
        // bound into slot 3.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"list_item_one_line_one_end_label_with_loading"}, new int[]{3}, new int[]{R.layout.list_item_one_line_one_end_label_with_loading});
    }

    public LabelWithLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, null));
    }
    private LabelWithLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ProgressBinding progressBinding = (ProgressBinding) bindings[3];
        this.loadingLabel = progressBinding;
        if (progressBinding != null) {
            // Registers the child so that its rebind requests are routed through this binding
            // instead of running on their own.
            setContainedBinding(progressBinding);
        }
        TextView textView = (TextView) bindings[1];
        this.label3 = textView;
        textView.setTag(null);
        ((TextView) bindings[2]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        boolean enabledBooleanValue;
        int colorAttr = 0;
        Resources resources;
        int stringResource;
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String subtitle = this.mSubtitle;
        Boolean visibleValue = this.mVisibleValue;
        Boolean enabledValue = this.mEnabledValue;
        String valHint = this.mHint;
        String title = this.mTitle;
        long j = 0;
        String enabled = null;
        // Each mask pairs a variable's bit with the refresh bit 32: 33 is subtitle, 34 is
        // visibleValue, 36 is enabledValue, 40 is hint and 48 is title. After setTitle the flags
        // are 16; 16 & 48 is non-zero, so label3 updates, while 16 & 33 is zero, so the subtitle
        // is not re-parsed.
        long j2 = localDirtyFlags & 33;
        // Mode 0 is HtmlCompat.FROM_HTML_MODE_LEGACY; the Spanned result is only computed when the
        // subtitle or a refresh is pending.
        Spanned subtitleSpanned = j2 != 0 ? HtmlCompat.fromHtml(subtitle, 0) : null;
        if ((localDirtyFlags & 36) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset enabledValue shows the
            // disabled text and the negative attribute.
            enabledBooleanValue = ViewDataBinding.safeUnbox(enabledValue);
            if ((localDirtyFlags & 36) == 0) {
                j = 0;
            } else if (enabledBooleanValue) {
                localDirtyFlags |= 128;
                j = 512;
            } else {
                localDirtyFlags |= 64;
                j = 256;
            }
            long j3 = localDirtyFlags | j;
            if (enabledBooleanValue) {
                resources = this.getRoot().getResources();
                stringResource = R.string.enabled;
            } else {
                resources = this.getRoot().getResources();
                stringResource = R.string.disabled;
            }
            localDirtyFlags = j3;
            enabled = resources.getString(stringResource);
            if (enabledBooleanValue) {
                // The attribute id, not a resolved color, is what reaches loadingLabel.setCount
                // below.
                colorAttr = R.attr.positive;
            } else {
                colorAttr = R.attr.negative;
            }
        }
        if ((localDirtyFlags & 40) != 0) {
            // The hint becomes the included label's title. The enabled text and the attribute go
            // to its subtitle and count, and visibleValue drives its loading state.
            this.loadingLabel.setTitle(valHint);
        }
        if ((localDirtyFlags & 36) != 0) {
            this.loadingLabel.setSubtitle(enabled);
            this.loadingLabel.setCount(colorAttr);
        }
        if ((localDirtyFlags & 34) != 0) {
            this.loadingLabel.setLoading(visibleValue);
        }
        if ((localDirtyFlags & 48) != 0) {
            TextViewBindingAdapter.setText(this.label3, title);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.label, subtitleSpanned);
        }
        // Runs the child's pending bindings now, after its variables were set above, so both
        // layouts update in one pass.
        executeBindingsOn(this.loadingLabel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        this.loadingLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData used by the included layout is observed with the same owner.
        this.loadingLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false without storing anything.
        if (31 == variableId) {
            setSubtitle((String) variable);
        } else if (72 == variableId) {
            setVisibleValue((Boolean) variable);
        } else if (46 == variableId) {
            setEnabledValue((Boolean) variable);
        } else if (60 == variableId) {
            setHint((String) variable);
        } else if (101 != variableId) {
            return false;
        } else {
            setTitle((String) variable);
        }
        return true;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setEnabledValue(Boolean enabledValue) {
        this.mEnabledValue = enabledValue;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.mHint = hint;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void setVisibleValue(Boolean visibleValue) {
        this.mVisibleValue = visibleValue;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }
}
