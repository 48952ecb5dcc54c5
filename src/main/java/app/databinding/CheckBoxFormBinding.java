/*
 * Abstract binding base whose constructor takes seven form views: error and hint texts, a
 * checkbox, a text input, an arrow icon, a link and a confirm button. It passes only the
 * component, root and local field count to ViewDataBinding and keeps none of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CheckBoxFormBinding extends ViewDataBinding {

    public CheckBoxFormBinding(Object bindingComponent, View root,
                               int localFieldCount,
                               TextView inputError,
                               TextView inputHint,
                               MaterialCheckBox optionCheckbox,
                               TextInputEditText secondaryInputEditText,
                               ImageView arrowIcon,
                               TextView linkText,
                               Button confirmButton) {
        super(bindingComponent, root, localFieldCount);
    }

}
