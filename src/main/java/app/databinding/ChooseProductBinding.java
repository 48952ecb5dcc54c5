/*
 * Shows one product entry (title, description, image and button text) from a single item variable.
 * setItem, or setVariable with id 52, stores the item, raises dirty bit 0x1 and requests a rebind;
 * invalidateAll raises 0x2 instead. executeBindings takes and clears the flags under the lock,
 * reads the four resource values from the item and writes them to the button, the image and the
 * two text views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.support2.ImageBindingAdapter;

import com.elverex.mobile.R;
import com.elverex.rogue.activation.presentation.model.ChooseProductItem;

public class ChooseProductBinding extends ChooseProductItemBinding {

    public long mDirtyFlags = -1L;

    public ChooseProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so the five slots are filled only from views the layout itself marks
        // for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ChooseProductBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.chooseButton.setTag(null);
        this.productImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, one above the item's 0x1, so the 0x3 masks in
                // executeBindings react to either.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setItem((ChooseProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ChooseProductItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any bit already pending, such as a full rebind that has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock lets a setItem made during binding raise a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTitle = 0;
        int itemImage = 0;
        int itemDescription = 0;
        int itemButtonText = 0;
        ChooseProductItem item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four values at 0, and those zeros are still passed on to
                // the views below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.buttonText
                    itemButtonText = item.getButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.chooseButton.setText(itemButtonText);
            ImageBindingAdapter.setImageResource(this.productImage, itemImage);
            this.subtitleView.setText(itemDescription);
            this.titleView.setText(itemTitle);
        }
    }
}
