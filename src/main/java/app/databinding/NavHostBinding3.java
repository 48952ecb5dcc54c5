/*
 * Binds a RelativeLayout that wraps a FragmentContainerView and passes both views to
 * FragmentHostBinding. There are no variables, so dirtyFlags only marks whether a bind pass is
 * pending. The constructor maps the two views, clears the container's tag, registers itself on the
 * root and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.elverex.mobile.R;

public class NavHostBinding3 extends FragmentHostBinding {

    /**
     * Only the fragment host is mapped by ID, to slot 1. Slot 0 is read as the RelativeLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.nav_host, 1);
    }

    public long dirtyFlags = -1L;

    public NavHostBinding3(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two slots: the container in slot 0 and the fragment host in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null,
                viewIdMap));
    }

    private NavHostBinding3(DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (FragmentContainerView) bindings[1]
                );



        // Clears the tag that mapBindings used to recognise this view.
        containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    public void executeBindings() {
        // There is nothing to apply, so a pass only clears the flag. hasPendingBindings then
        // reports false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
