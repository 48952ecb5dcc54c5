/*
 * Abstract binding base holding a ProgressButton, a MaterialCheckBox, a RecyclerView and a count
 * TextView as public final fields. Callers attach listeners and adapters to them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.rogue.common.view.ProgressButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class BaseProgressButtonBinding extends ViewDataBinding
{
    public final MaterialCheckBox checkBox;
    public final TextView countView;
    public final RecyclerView itemList;
    public final ProgressButton submitButton;
    
    /**
     * Parameter order (button, checkbox, list, count) must match the generated subclass's super
     * call, since all four are assigned by position.
     */
    public BaseProgressButtonBinding(final Object bindingComponent, final View view, final int localFieldCount, final ProgressButton submitButton, final MaterialCheckBox checkBox, final RecyclerView itemList, final TextView countView) {
        super(bindingComponent, view, localFieldCount);
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.itemList = itemList;
        this.countView = countView;
    }
}
