/*
 * Binds a title, an HTML-formatted subtitle and a checked flag, which decides whether the root
 * layout is visible. Each setter stores its value, raises its own dirty bit under the lock,
 * notifies observers and requests a rebind. executeBindings then takes the bits and updates only
 * the views whose inputs changed. invalidateAll raises a separate bit that forces all three
 * updates.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.util.ViewExtensionsKt;

import com.elverex.mobile.R;

public class SpannedTextBinding extends TextPairBinding {

    // Bits: 1 = title, 2 = subtitle, 4 = checked, 8 = invalidate all
    public long dirtyFlags = -1L;
    /**
     * The root layout from slot 0, kept so that the checked value can toggle its visibility.
     */
    public final ConstraintLayout binaryRootLayout;

    public SpannedTextBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so the three slots are filled from the views the layout marks for
        // binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SpannedTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        subtitleView.setTag(null);
        titleView.setTag(null);
        binaryRootLayout = (ConstraintLayout) bindings[0];
        binaryRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 8 so that the first pass writes the title, the subtitle and the visibility
        // together.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dataFlags0;
        // The flags are copied and zeroed in one locked step. A setter that runs while this pass
        // is working raises its bit again, and the value is picked up on the next pass instead of
        // being lost.
        synchronized (this) {
            dataFlags0 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.mTitle;
        Spanned subtitleSpanned = null;
        String subtitle = this.mSubtitle;
        Boolean rootVisibility = this.mChecked;
        // Each mask pairs one input's bit with bit 8. After setSubtitle alone the flags are 2, so
        // 9&2 is 0 (title skipped), 0xa&2 is 2 (subtitle set) and 0xc&2 is 0 (visibility skipped).
        // After invalidateAll the flags are 8, and all three masks match.
        long dataFlags = 9L & dataFlags0;
        long subDataFlags = 0xaL & dataFlags0;
        if (subDataFlags != 0L) {
            // Flag 0 is HtmlCompat's legacy mode. The subtitle is parsed only when its bit or the
            // full-invalidate bit is set, so unchanged text is not parsed again.
            subtitleSpanned = HtmlCompat.fromHtml(subtitle, 0);
        }
        long visibilityFlags = dataFlags0 & 0xcL;
        if (subDataFlags != 0L) {
            TextViewBindingAdapter.setText(subtitleView, subtitleSpanned);
        }
        if (dataFlags != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if (visibilityFlags != 0L) {
            // Runs only when the checked bit or bit 8 is set, and passes the Boolean as it was
            // stored.
            ViewExtensionsKt.setVisibleIf(binaryRootLayout, rootVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The matched ids are the ones the setters below pass to notifyPropertyChanged. An unknown
        // id returns false, and a value of the wrong type fails at the cast.
        if (101 == variableId) {
            setTitle((String) variable);
        } else if (28 == variableId) {
            setSubtitle((String) variable);
        } else {
            if (117 != variableId) {
                return false;
            }
            setChecked((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setSubtitle(String subtitle) {
        // The value is stored before the bit is raised, so any pass that sees the bit reads the
        // new value.
        this.mSubtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override
    public void setChecked(Boolean isChecked) {
        // Raising bit 4 only moves visibility. The title and subtitle are not rewritten by this
        // change.
        this.mChecked = isChecked;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
