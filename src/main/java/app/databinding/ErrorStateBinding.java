/*
 * A concrete binding for an error layout with an image, two texts, a container and one button. Its
 * only variable is a click listener. setClickListener stores the listener, raises dirty bit 0x1
 * and requests a rebind. executeBindings then attaches the listener to the button through a
 * debounced click helper. invalidateAll raises bit 0x2 instead, and either bit leads to that
 * attach.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elverex.mobile.R;

public class ErrorStateBinding extends ButtonLayoutBinding   {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        // Slots 2 to 4 come from this id table. Slots 0 and 1, the root and the button, are found
        // by mapBindings without it, which is why five slots are requested.
        VIEW_IDS.put(R.id.img_error, 2);
        VIEW_IDS.put(R.id.error_body_tv, 3);
        VIEW_IDS.put(R.id.error_subtitle_tv, 4);
    }

    public ErrorStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private ErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing these tags removes the markers that mapBindings used to locate the two views.
        this.actionButton.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and leaves bit 0x1 clear. executeBindings tests
                // the mask 0x3, so with 0x2 alone the test is 0x2 & 0x3 = 2, which is non-zero,
                // and the listener is reattached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the click listener variable
        if (19 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The field is written before the dirty bit is raised. executeBindings reads the field
        // only after taking the flags under the same lock, so it sees this listener.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 19, the same id that setVariable dispatches on.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under one lock. A setter that runs during this pass
            // raises a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = this.clickListener;


        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when bit 0x1 or 0x2 was set. With flags of 0, for example after an earlier
            // pass, the listener is left as it was.
            app.ui.util.ViewExtensionsKt.setOnClickListenerDebounced(this.actionButton, ClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
