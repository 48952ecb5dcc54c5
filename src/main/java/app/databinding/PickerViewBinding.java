/*
 * View binding shared by two row layouts, told apart by variant: the number picker constructor
 * sets 0 and the button constructor sets 1. The control, secondaryControl, accessory and footer
 * fields are typed as Object because their view types differ between the variants. Callers must
 * therefore check variant before casting them. getRoot returns the root ConstraintLayout through
 * getRootLayout for either variant.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Serves two layouts: variant 0 holds a number picker, variant 1 holds two buttons.
public final class PickerViewBinding implements ViewBinding {
  public final int variant;

  public final ConstraintLayout rootView;

  /**
   * Holds a Button in variant 1 and a NumberPicker in variant 0.
   */
  public final Object control;

  /**
   * Holds a Button in variant 1 and a TextView in variant 0. Likewise, accessory is an ImageView
   * or a TextView, and footer is a View or a TextView.
   */
  public final Object secondaryControl;

  public final Object accessory;

  public final Object footer;

  public final TextView label;

  public PickerViewBinding(ConstraintLayout rootView, ImageView icon, Button control,
      Button secondaryControl, ImageView image, ImageView accessory, View footer,
      TextView label, TextView message, TextView suffix) {
    this.variant = 1;
    this.rootView = rootView;
    this.control = control;
    this.secondaryControl = secondaryControl;
    this.accessory = accessory;
    this.footer = footer;
    this.label = label;
  }

  public ConstraintLayout getRootLayout() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }

  public PickerViewBinding(ConstraintLayout rootView, ImageView icon, NumberPicker control,
      TextView label, TextView message, TextView suffix, TextView secondaryControl,
      TextView title, TextView accessory, TextView footer) {
    this.variant = 0;
    this.rootView = rootView;
    this.control = control;
    this.label = label;
    this.secondaryControl = secondaryControl;
    this.accessory = accessory;
    this.footer = footer;
  }
}
