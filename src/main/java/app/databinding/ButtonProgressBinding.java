/*
 * Binds a MotionLayout holding a button, a circular progress indicator and a text view, and hands
 * all four views to MotionProgressBinding. It declares no variables, so its one dirty bit only
 * records whether a bind pass is due. The constructor maps the views into four slots, clears the
 * layout's tag, registers itself on the root and calls invalidateAll. executeBindings then just
 * resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import androidx.databinding.DataBindingComponent;
import com.elverex.mobile.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class ButtonProgressBinding extends MotionProgressBinding {

    /**
     * Slots 1 to 3 receive the button, the progress bar and the text view. Slot 0 is read as the
     * MotionLayout root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.button, 1);
        viewIdMap.put(R.id.progressBar, 2);
        // The text view's ID comes from a library's R class rather than from the app's own R.
        viewIdMap.put(com.appboy.R.id.text, 3);
    }

    public long dirtyFlags = -1L;

    public ButtonProgressBinding(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has 4 slots, one for each mapped view plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null,
                viewIdMap));
    }

    private ButtonProgressBinding(DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (MotionLayout) bindings[0]
                , (CircularProgressIndicator) bindings[2]
                , (TextView) bindings[3]
                );



        // Clears the tag that mapBindings read to place this view in the array.
        motionLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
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
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
