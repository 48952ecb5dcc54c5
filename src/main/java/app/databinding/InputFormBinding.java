/*
 * An abstract binding base for an input form layout whose constructor accepts six views, including
 * a TextInputEditText. It keeps none of them and passes only the root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFormBinding extends ViewDataBinding {

    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView captionText
        , TextView errorText
        , TextView subtitleText
        , TextInputEditText inputField
        , TextView titleText
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
