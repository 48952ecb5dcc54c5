package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout that exposes a single text view, labelText.
 */
public abstract class LabelBinding extends ViewDataBinding {
    public static final int rootIndex = 0;

    public final TextView labelText;

    public LabelBinding(Object component, View root, int index, TextView labelText) {
        super(component, root, index);
        this.labelText = labelText;
    }
}
