/*
 * Binds a rewards item layout with title, content, placeholder and amount texts and an image, none
 * of them driven by expressions. The views are looked up by id and handed to the superclass, and
 * the binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class RewardsBindingImpl2 extends RewardsItemBinding  {

    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sNothing = new SparseIntArray();
        viewIds = sNothing;
        // Slot numbers: title 1, content 2, placeholder 3, amount 4 and image 5. The root
        // ConstraintLayout sits in slot 0, making six slots in all.
        sNothing.put(R.id.rewards_title_tv, 1);
        viewIds.put(R.id.rewards_content_tv, 2);
        viewIds.put(R.id.rewards_placeholder_tv, 3);
        viewIds.put(R.id.rewards_amount_tv, 4);
        viewIds.put(R.id.reward_image_iv, 5);
    }

    public RewardsBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private RewardsBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, which runs from the image (slot 5) down to the
        // title (slot 1), with content placed before placeholder.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id is accepted and nothing is stored.
        return true;
    }

}
