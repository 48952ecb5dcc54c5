/*
 * Holds two buttons and a list of items. The constructor keeps all three as given, with no binding
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoButtonListBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final RecyclerView itemList;

    public TwoButtonListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button primaryButton, Button secondaryButton,
            RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.itemList = itemList;
    }
}
