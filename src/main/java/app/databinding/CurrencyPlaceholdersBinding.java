/*
 * Binds a shimmer container that holds a LinearLayout of eight included item_currency_placeholder
 * layouts, each exposed as a RadioOptionBinding. The eight included bindings are children of this
 * one: setLifecycleOwner, invalidateAll, hasPendingBindings and executeBindings first handle this
 * binding's own flag and then forward to all eight. This binding has no variables of its own. Its
 * dirty flag therefore only records that a pass is pending, and the placeholder bindings do the
 * actual binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;


public class CurrencyPlaceholdersBinding extends SimpleBinding {
    /**
     * Describes which array slots are filled by included layouts rather than plain views.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long dirtyFlags;
    public final RadioOptionBinding currencyPlaceholder1;
    public final RadioOptionBinding currencyPlaceholder2;
    public final RadioOptionBinding currencyPlaceholder3;
    public final RadioOptionBinding currencyPlaceholder4;
    public final RadioOptionBinding currencyPlaceholder5;
    public final RadioOptionBinding currencyPlaceholder6;
    public final RadioOptionBinding currencyPlaceholder7;
    public final RadioOptionBinding currencyPlaceholder8;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // The size 10 matches the array mapBindings fills: the root, the container in slot 1 and
        // the eight includes.
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        INCLUDES = includedLayouts;
        // All eight includes sit inside slot 1 and fill slots 2 to 9 in order, so placeholder n is
        // slot n+1; for example, placeholder 8 is slot 9. Every entry uses the same layout
        // resource.
        includedLayouts.setIncludes(1, new String[]{"item_currency_placeholder", "item_currency_placeholder", "item_currency_placeholder", "item_currency_placeholder", "item_currency_placeholder", "item_currency_placeholder", "item_currency_placeholder", "item_currency_placeholder"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.item_currency_placeholder, R.layout.item_currency_placeholder, R.layout.item_currency_placeholder, R.layout.item_currency_placeholder, R.layout.item_currency_placeholder, R.layout.item_currency_placeholder, R.layout.item_currency_placeholder, R.layout.item_currency_placeholder});
    }

    public CurrencyPlaceholdersBinding(DataBindingComponent dataBindingComponent, View view) {
        // Passes null for the id map, so no plain view outside the includes and the container is
        // collected.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, INCLUDES, null));
    }

    private CurrencyPlaceholdersBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1;
        ((ShimmerFrameLayout) objArr[0]).setTag((Object) null);
        ((LinearLayout) objArr[1]).setTag((Object) null);
        // Each include is stored in its field and then registered with setContainedBinding so it
        // is treated as a child of this binding. The slot order 2 to 9 gives placeholders 1 to 8.
        RadioOptionBinding radioOptionBinding = (RadioOptionBinding) objArr[2];
        this.currencyPlaceholder1 = radioOptionBinding;
        setContainedBinding(radioOptionBinding);
        RadioOptionBinding radioOptionBinding2 = (RadioOptionBinding) objArr[3];
        this.currencyPlaceholder2 = radioOptionBinding2;
        setContainedBinding(radioOptionBinding2);
        RadioOptionBinding radioOptionBinding3 = (RadioOptionBinding) objArr[4];
        this.currencyPlaceholder3 = radioOptionBinding3;
        setContainedBinding(radioOptionBinding3);
        RadioOptionBinding radioOptionBinding4 = (RadioOptionBinding) objArr[5];
        this.currencyPlaceholder4 = radioOptionBinding4;
        setContainedBinding(radioOptionBinding4);
        RadioOptionBinding radioOptionBinding5 = (RadioOptionBinding) objArr[6];
        this.currencyPlaceholder5 = radioOptionBinding5;
        setContainedBinding(radioOptionBinding5);
        RadioOptionBinding radioOptionBinding6 = (RadioOptionBinding) objArr[7];
        this.currencyPlaceholder6 = radioOptionBinding6;
        setContainedBinding(radioOptionBinding6);
        RadioOptionBinding radioOptionBinding7 = (RadioOptionBinding) objArr[8];
        this.currencyPlaceholder7 = radioOptionBinding7;
        setContainedBinding(radioOptionBinding7);
        RadioOptionBinding radioOptionBinding8 = (RadioOptionBinding) objArr[9];
        this.currencyPlaceholder8 = radioOptionBinding8;
        setContainedBinding(radioOptionBinding8);
        // Tagging the root with this binding lets the library look it up again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the same owner to every placeholder after this binding, so all nine bindings
        // observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.currencyPlaceholder1.setLifecycleOwner(lifecycleOwner);
        this.currencyPlaceholder2.setLifecycleOwner(lifecycleOwner);
        this.currencyPlaceholder3.setLifecycleOwner(lifecycleOwner);
        this.currencyPlaceholder4.setLifecycleOwner(lifecycleOwner);
        this.currencyPlaceholder5.setLifecycleOwner(lifecycleOwner);
        this.currencyPlaceholder6.setLifecycleOwner(lifecycleOwner);
        this.currencyPlaceholder7.setLifecycleOwner(lifecycleOwner);
        this.currencyPlaceholder8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        // Sets its own flag to 1 under the lock, then invalidates each placeholder so all eight
        // are marked before the single rebind is requested.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.currencyPlaceholder1.invalidateAll();
        this.currencyPlaceholder2.invalidateAll();
        this.currencyPlaceholder3.invalidateAll();
        this.currencyPlaceholder4.invalidateAll();
        this.currencyPlaceholder5.invalidateAll();
        this.currencyPlaceholder6.invalidateAll();
        this.currencyPlaceholder7.invalidateAll();
        this.currencyPlaceholder8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag is read under the lock. The children are asked outside it,
        // and the first one with pending work ends the check. With nothing pending, all eight are
        // queried and the result is false.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.currencyPlaceholder1.hasPendingBindings()) {
            return true;
        }
        if (this.currencyPlaceholder2.hasPendingBindings()) {
            return true;
        }
        if (this.currencyPlaceholder3.hasPendingBindings()) {
            return true;
        }
        if (this.currencyPlaceholder4.hasPendingBindings()) {
            return true;
        }
        if (this.currencyPlaceholder5.hasPendingBindings()) {
            return true;
        }
        if (this.currencyPlaceholder6.hasPendingBindings()) {
            return true;
        }
        if (this.currencyPlaceholder7.hasPendingBindings()) {
            return true;
        }
        if (this.currencyPlaceholder8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work for this binding itself, since it holds no
            // variables.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each placeholder's pending bindings, in order from placeholder 1
        // to 8.
        executeBindingsOn(this.currencyPlaceholder1);
        executeBindingsOn(this.currencyPlaceholder2);
        executeBindingsOn(this.currencyPlaceholder3);
        executeBindingsOn(this.currencyPlaceholder4);
        executeBindingsOn(this.currencyPlaceholder5);
        executeBindingsOn(this.currencyPlaceholder6);
        executeBindingsOn(this.currencyPlaceholder7);
        executeBindingsOn(this.currencyPlaceholder8);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
