/*
 * Abstract base binding for a layout with three buttons: deposit crypto, trade and withdraw
 * crypto. CryptoButtonsBindingImpl supplies them from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class CryptoButtonsBinding extends ViewDataBinding {
    public static final int rootIndex = 0;

    public CryptoButtonsBinding(Object component, View root, int index, Button depositCryptoBn,
            Button tradeBn, Button withdrawCryptoBn) {
        super(component, root, index);
    }
}
