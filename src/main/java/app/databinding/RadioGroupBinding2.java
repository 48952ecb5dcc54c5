/*
 * Declares the abstract binding for the risk-rating fragment layout and exposes its progress
 * button, radio group and two text views as final fields set once by the constructor. inflate
 * passes that layout and a null binding component to ViewDataBinding.inflateInternal, whose
 * generic return gives the concrete binding typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressButton;

public abstract class RadioGroupBinding2 extends ViewDataBinding {
  public final ProgressButton progressButton;

  public final RadioGroup radioGroup;

  public final TextView headerText;

  public final TextView bodyText;

  public static final int DEFAULT_VARIANT = 0;

  public RadioGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton progressButton,
      RadioGroup radioGroup, TextView headerText, TextView bodyText,
      TextView extraText) {
    // _localFieldCount tells the base class how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
    this.radioGroup = radioGroup;
    this.headerText = headerText;
    this.bodyText = bodyText;
  }

  public static RadioGroupBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
      return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_risk_rating, parent, attachToParent, null);
  }
}
