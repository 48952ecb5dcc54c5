/*
 * Abstract binding base that exposes the primary and secondary buttons of a layout that also holds
 * images and text views. The static inflate builds it from fragment_one_way_transfer_warning.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonsBinding extends ViewDataBinding
{
    public static final int DEFAULT_VARIANT = 0;
    public final Button primaryButton;
    public final Button secondaryButton;
    
    public BaseButtonsBinding(final Object bindingComponent, final View view, final int localFieldCount, final ImageView imageView, final Button primaryButton, final Button secondaryButton, final TextView textView, final ImageView imageView2, final TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Passes a null DataBindingComponent. The generic return is checked only when assigned, so the
     * layout must generate a BaseButtonsBinding subtype or a ClassCastException follows.
     */
    public static BaseButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_one_way_transfer_warning, parent, attachToParent, null);
    }
}
