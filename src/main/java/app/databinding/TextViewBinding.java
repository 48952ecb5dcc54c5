/*
 * Abstract binding whose layout is a single TextView, exposed as textView. A static helper
 * inflates the widget_no_external_transfers layout into it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
    public static final int rootIndex = 0;

    public final TextView textView;

    public TextViewBinding(Object component, View root, int index, TextView textView) {
        super(component, root, index);
        this.textView = textView;
    }

    public static TextViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Uses the DataBindingUtil overload without a component argument, so the default binding
        // component is applied. The result type comes from the return type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elverex.mobile.R.layout.widget_no_external_transfers, parent, attachToParent);
    }
}
