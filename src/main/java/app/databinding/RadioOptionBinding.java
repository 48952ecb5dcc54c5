/*
 * Abstract base binding for a selectable option row. A subclass constructor hands in its icon, its
 * title, subtitle and description text, and its MaterialRadioButton.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioOptionBinding extends ViewDataBinding {

    public RadioOptionBinding(Object component, View root, int index, ImageView iconImage,
            TextView titleText, TextView subtitleText, MaterialRadioButton selectBn,
            TextView descriptionText) {
        super(component, root, index);
    }
}
