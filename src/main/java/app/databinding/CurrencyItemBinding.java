/*
 * Binds one currency row. A SingleCurrencyInfo model supplies an icon resource and a description,
 * and its logo supplies the title's text and color. setModel, or setVariable with id 58, stores
 * the model, sets dirty bit 1 and requests a rebind. executeBindings later snapshots and clears
 * the flags under the lock and writes all four values. The constructor maps five view slots from
 * the root, tags the root with this binding and calls invalidateAll, so the first pass writes
 * every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elverex.mobile.R;
import models.TransactionStatusModel;
import app.support2.ImageBindingAdapter;
import app.transactions.labels.CurrencyLogo;
import app.ui.util.ViewExtensionsKt;

public class CurrencyItemBinding extends TransOneCurrencyBinding {
    /**
     * Puts the logo layout id in slot 4 of the array built by mapBindings; the other slots hold
     * the layout's bound views.
     */
    public static final SparseIntArray VIEW_IDS;
    public final ImageView mboundView1;
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation. The constructor's -1 is replaced by 2
     * when it calls invalidateAll.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.one_currency_logo_layout, 4);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs during the pass
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String logoText = null;
        Integer logoColorRes = null;
        Integer modelIconRes = null;
        String modelLabel = null;
        TransactionStatusModel.SingleCurrencyInfo model = this.mModel;
        // Mask 3 matches either bit, so a new model and a full invalidation take the same path.
        if ((dirtyFlags & 3L) != 0) {
            CurrencyLogo modelLogo = null;
            if (model != null) {
                modelIconRes = model.getTransactionCoinId();
                modelLabel = model.getTransactionDescription();
                modelLogo = model.getLogo();
            }
            // If the model or its logo is null, logo text and color stay null and are still
            // written. The title then gets null values rather than keeping its old ones.
            if (modelLogo != null) {
                logoColorRes = modelLogo.colorRes;
                logoText = modelLogo.text;
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            ImageBindingAdapter.setImageResource(this.mboundView1, modelIconRes);
            TextViewBindingAdapter.setText(this.title, logoText);
            ViewExtensionsKt.setTextColorRes(this.title, logoColorRes);
            TextViewBindingAdapter.setText(this.subtitle, modelLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending model bit. Bit 2 alone already passes
            // mask 3, so every view is still rewritten.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 58 is the model's variable id. Any other id returns false and nothing is stored.
        if (58 != variableId) {
            return false;
        }
        setModel((TransactionStatusModel.SingleCurrencyInfo) variable);
        return true;
    }

    @Override
    public void setModel(TransactionStatusModel.SingleCurrencyInfo model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    public CurrencyItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private CurrencyItemBinding(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        super(bindingComponent, root, 0, (FrameLayout) objectArray[4], (TextView) objectArray[2], (TextView) objectArray[3]);
        // Starts with every bit set until invalidateAll below replaces the flags with 2.
        this.dirtyFlags = -1;
        ((LinearLayout) objectArray[0]).setTag(null);
        this.mboundView1 = (ImageView) objectArray[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Tags the root with this binding under R.id.dataBinding so the binding can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
