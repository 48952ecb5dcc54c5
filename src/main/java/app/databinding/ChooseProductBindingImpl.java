/*
 * Binds one ChooseProductItem to a product row. setItem stores the item and marks it dirty,
 * requestRebind schedules executeBindings, and that pass reads the item's four resource ids into
 * the title, subtitle, icon and action button. mDirtyFlags is shared by the setters and the
 * binding pass and is only read or written under the object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.elverex.rogue.activation.presentation.model.ChooseProductItem;

import app.support2.ImageBindingAdapter;

public class ChooseProductBindingImpl extends ChooseProductItemBinding2  {

    /**
     * Bit 1 means the item changed and bit 2 means a full refresh from invalidateAll;
     * executeBindings acts when either is set.
     */
    public long mDirtyFlags;

    public ChooseProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots with the tagged views found under root, with slot 0 holding
        // the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ChooseProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setItem that arrives during this
            // pass marks a fresh bit for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        int localItemDescription = 0;
        int localItemTitleId = 0;
        int localItemIcon = 0;
        int localItemButtonText = 0;
        ChooseProductItem localItem = this.item;
        // Mask 3 covers both bits. After setItem the flags are 1 and 1 & 3 = 1; after
        // invalidateAll they are 2 and 2 & 3 = 2. With a null item every id stays 0 and is still
        // applied below.
        if ((localDirtyFlags & 3) != 0 && localItem != null) {
            localItemTitleId = localItem.getTitle();
            localItemIcon = localItem.getImage();
            localItemDescription = localItem.getDescription();
            localItemButtonText = localItem.getButtonText();
        }
        if ((localDirtyFlags & 3) != 0) {
            this.actionButton.setText(localItemButtonText);
            ImageBindingAdapter.setImageResource(this.icon, localItemIcon);
            this.subtitleText.setText(localItemDescription);
            this.titleText.setText(localItemTitleId);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int interfaceId, Object data) {
        // 52 is the same id that setItem announces through notifyPropertyChanged; any other id
        // returns false.
        if (52 != interfaceId) {
            return false;
        }
        setItem((ChooseProductItem) data);
        return true;
    }

    @Override
    public void setItem(ChooseProductItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

}
