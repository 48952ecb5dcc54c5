/*
 * Binds a row of text and icon views to a click listener and a title string. setClickListener sets
 * bit 0x1, setTitle sets 0x2 and invalidateAll sets 0x4. executeBindings attaches the listener,
 * debounced, to primaryText, secondaryText and icon, and writes the title into secondaryText, each
 * only when its bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.util.ViewExtensionsKt;

import com.elverex.mobile.R;

@SuppressWarnings("unchecked")
public class ReferAndShareBinding extends TitledActionBinding {

    public long dirtyFlags = -1L;

    public ReferAndShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, three tagged views at 1 to 3, and the viewIdMap views at 4 and
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ReferAndShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[5]);
        this.primaryText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondaryText.setTag(null);
        this.icon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.refer_a_friend, 4);
        viewIdMap.put(R.id.share_elverex, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 19 and 76 are the ids the two setters report; any other id returns false.
        if (19 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (76 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter that runs during the
        // pass leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        String title = mTitle;
        // 0x5 = 0x4 | 0x1. For example, setTitle on its own sets 0x2, which fails this mask, so
        // the listeners are not attached again.
        if ((dirtyFlags & 0x5L) != 0) {
            // The same listener instance is attached to all three views.
            ViewExtensionsKt.setOnClickListenerDebounced(this.primaryText, clickListener);
            ViewExtensionsKt.setOnClickListenerDebounced(this.secondaryText, clickListener);
            ViewExtensionsKt.setOnClickListenerDebounced(this.icon, clickListener);
        }
        // 0x6 = 0x4 | 0x2, so a listener change on its own does not rewrite the text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, title);
        }
    }
}
