/*
 * Holds the views of a settings row as final fields assigned once by the constructor: a Material
 * switch, a label, a description and a nested HeaderBinding for an included layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchItemBinding extends ViewDataBinding {

    public static final int DEFAULT_INT = 0;

    /**
     * A binding object rather than a view, so the included layout's views are reached through its
     * own fields.
     */
    @NonNull
    public final HeaderBinding dropdown;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final SwitchMaterial toggleSwitch;

    public SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchMaterial toggleSwitch
        , HeaderBinding dropdown
        , TextView labelText
        , TextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleSwitch = toggleSwitch;
        this.dropdown = dropdown;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
    }

}
