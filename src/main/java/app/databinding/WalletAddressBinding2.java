/*
 * Binds a wallet address layout inside a shimmer frame: a QR code image, an address text view and
 * a guideline. It has no variables or observed fields. The constructor maps the four slots once
 * and tags itself on the root; the other methods only manage one dirty bit, which invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class WalletAddressBinding2 extends GuidelineBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots 1 to 3 are found by id; slot 0 is the root shimmer frame.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.qr_code_iv, 1);
        VIEW_IDS.put(R.id.wallet_address_tv, 2);
        VIEW_IDS.put(R.id.guideline_66, 3);
    }

    public long dirtyFlags;

    public WalletAddressBinding2(DataBindingComponent bindingComponent,
                                 View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Takes the views of the layout, mapped once.
    private WalletAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views as guideline, image and text, so slot 3 is passed first.
        super(bindingComponent, root, 0, (Guideline) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules a pass, and hasPendingBindings stays true until that pass clears the bit.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
