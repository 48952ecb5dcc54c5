/*
 * Declares the abstract binding for the source-of-funds fragment layout and stores the progress
 * button and the radio group from its constructor arguments as public final fields. inflate passes
 * that layout and a null binding component to ViewDataBinding.inflateInternal, whose generic
 * return gives the concrete binding typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioOptionsBinding extends ViewDataBinding {
  public final ProgressButton progressButton;

  public final RadioGroup radioGroup;

  public static final int DEFAULT_VARIANT = 0;

  public RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton progressButton,
      MaterialRadioButton radioOptionOne, MaterialRadioButton radioOptionTwo,
      MaterialRadioButton radioOptionThree, MaterialRadioButton radioOptionFour,
      ScrollView scrollView2, MaterialRadioButton radioOptionFive,
      MaterialRadioButton radioOptionSix, MaterialRadioButton radioOptionSeven,
      TextView titleText, RadioGroup radioGroup, TextView bottomText) {
    // The base class records the root view and sizes its listener tracking for _localFieldCount
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
    this.radioGroup = radioGroup;
  }

  public static RadioOptionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
      return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_source_of_funds, parent, attachToParent, null);
  }
}
