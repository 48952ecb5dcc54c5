/*
 * An abstract data binding for a row with an icon, a label and a material switch. It has enabled,
 * count and name variables held in public fields. A concrete subclass implements the abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView icon;
    public final android.widget.TextView label;
    public final com.google.android.material.switchmaterial.SwitchMaterial switchButton;
    // variables
    public java.lang.Boolean enabled;
    public java.lang.Integer count;
    public java.lang.String name;

    public SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.switchmaterial.SwitchMaterial switchButton
        , android.widget.ImageView icon
        , android.widget.TextView label
    ) {
        // The base constructor runs first. The three view fields are then assigned once, from
        // arguments that arrive in a different order from the field declarations.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.switchButton = switchButton;
    }
    /**
     * Abstract here, so each instance comes from a concrete subclass.
     */
    public abstract void setEnabled(java.lang.Boolean enabled);
    public abstract void setName(java.lang.String name);
}
