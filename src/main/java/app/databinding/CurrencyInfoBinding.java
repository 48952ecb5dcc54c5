/*
 * Fills one row card from a TransactionRowState product, a selected flag and a click listener, and
 * nests a separator layout binding. Each setter stores its value, raises its own dirty bit and
 * requests a rebind, while changes in the separator come back through onFieldChange as local field
 * 0. executeBindings snapshots the flags and reads every product field when the product or a full
 * rebind is pending. It then applies text, colour, icon and visibility per bit group and finally
 * runs the separator's pending bindings. invalidateAll and setLifecycleOwner are forwarded to the
 * separator so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import activity.format.TransactionRowState;
import app.support2.ImageBindingAdapter;
import app.ui.util.ViewExtensionsKt;

import com.elverex.mobile.R;

public class CurrencyInfoBinding extends ProductCardBinding2 {

    @Nullable
    public static final IncludedLayouts includeSeparator;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Fourteen slots in all; the root at index 0 includes one widget_separator layout, whose
        // binding lands in slot 10.
        includeSeparator = new IncludedLayouts(14);
        includeSeparator.setIncludes(0, 
            new String[] {"widget_separator"},
            new int[] {10},
            new int[] {R.layout.widget_separator});
        // Views that are only looked up by id get slots 11 to 13, after the slots used by the
        // root, the bound views and the include.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guideline_16, 11);
        viewsWithIds.put(R.id.guideline_80, 12);
        viewsWithIds.put(R.id.currency_info_layout, 13);
    }

    /**
     * The inner container in slot 1; the click listener is attached to it rather than to the root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public long mDirtyFlags = -1L;

    public CurrencyInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includeSeparator, viewsWithIds));
    }

    private CurrencyInfoBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves id 0 for watching the included separator binding.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (app.databinding.HeaderBinding) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the separator as a child binding so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.separator);
        this.priceText.setTag(null);
        this.changeText.setTag(null);
        this.balanceText.setTag(null);
        this.detailText.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Dirty bits are 0x1 separator, 0x2 product, 0x4 selected, 0x8 click listener and 0x10
            // full rebind; setting only 0x10 still matches every mask in executeBindings, because
            // each mask includes it.
            mDirtyFlags = 0x10L;
        }
        separator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the separator also counts, so anything that waits on this
        // binding also waits for the include.
        if (separator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setProduct((TransactionRowState) variable);
        }
        else if (85 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable TransactionRowState Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Takes a primitive; setVariable casts to Boolean and unboxes, so passing null for id 85
     * throws a NullPointerException.
     */
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        separator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the separator, is observed; any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSeparator(object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeparator(Object object, int fieldId) {
        // Field id 0 means the child binding as a whole changed; bit 0x1 is raised, but no mask
        // below tests it alone, and the separator is brought up to date by executeBindingsOn at
        // the end.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All product values start as null or false, so a null product passes null or false to
        // every setter below.
        java.lang.Integer productPrimaryIcon = null;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.Integer productPrimaryColor = null;
        java.lang.Integer productStatusIcon = null;
        boolean productHasPrimaryCurrency = false;
        java.lang.String productSecondaryAmount = null;
        java.lang.String productPrimaryLabel = null;
        java.lang.Integer productSecondaryColor = null;
        java.lang.String productPrimaryAmount = null;
        java.lang.String productDescription = null;
        java.lang.Integer productSecondaryIcon = null;
        java.lang.String productSecondaryLabel = null;
        boolean selectedNot = false;
        TransactionRowState product = this.mProduct;
        boolean selected = this.mSelected;

        // 0x12 means product or full rebind; for example, a setProduct call alone sets 0x2, which
        // matches here but not 0x14 or 0x18, so the selection and the click listener are left as
        // they were.
        if ((dirtyFlags & 0x12L) != 0) {



            if (product != null) {
                // read product.primaryIconRes
                productPrimaryIcon = product.primaryIconRes;
                // read product.secondaryAmountText
                productSecondaryAmount = product.secondaryAmountText;
                // read product.primaryAmountText
                productPrimaryAmount = product.primaryAmountText;
                // read product.secondaryIconRes
                productSecondaryIcon = product.secondaryIconRes;
                // read product.description
                productDescription = product.description;
                // read product.statusIconRes
                productStatusIcon = product.statusIconRes;
                // read product.secondaryLabel
                productSecondaryLabel = product.secondaryLabel;
                // read product.primaryLabel
                productPrimaryLabel = product.primaryLabel;
                // read product.hasPrimaryCurrency
                productHasPrimaryCurrency = product.hasPrimaryCurrency;
                // read product.primaryValue
                productPrimaryColor = product.primaryValue;
                // read product.secondaryValue
                productSecondaryColor = product.secondaryValue;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // the separator is hidden while the item is selected
                selectedNot = !selected;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productPrimaryAmount);
            ViewExtensionsKt.setVisibleIf(this.titleText, productHasPrimaryCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, productSecondaryAmount);
            ImageBindingAdapter.setImageResource(this.leftIcon, productPrimaryIcon);
            ImageBindingAdapter.setImageResource(this.rightIcon, productSecondaryIcon);
            ViewExtensionsKt.setVisibleIf(this.rightIcon, productHasPrimaryCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productPrimaryLabel);
            ViewExtensionsKt.setTextColorRes(this.priceText, productPrimaryColor);
            ViewExtensionsKt.setVisibleIf(this.priceText, productHasPrimaryCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, productSecondaryLabel);
            ViewExtensionsKt.setTextColorRes(this.changeText, productSecondaryColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, productDescription);
            ViewExtensionsKt.setTextResOrEmpty(this.detailText, productStatusIcon);
        }
        // The listener is set again only when it or a full rebind changed, not on every product
        // update.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewExtensionsKt.setOnClickListenerDebounced(this.mboundView1, clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            ViewExtensionsKt.setVisibleIf(this.separator.getRoot(), selectedNot);
        }
        // Runs after this binding's own writes, including the visibility of the separator root, so
        // the child updates in the same pass.
        executeBindingsOn(separator);
    }
}
