/*
 * Abstract binding for a progress layout with a circular progress indicator and a message text. It
 * holds a ViewState and a label as variables, which subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui2.ViewState;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressBinding4 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public ViewState mProgressState;

  public String mLabel;

  public final TextView messageText;

  public final CircularProgressIndicator progress;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProgressBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, CircularProgressIndicator progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.progress = progress;
  }

  public abstract void setProgressState(ViewState progressState);

  public abstract void setLabel(String label);

  public static ProgressBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
      // Inflates progress_text_button with no binding component, attaching it to parent only when
      // attachToParent is true.
      return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.progress_text_button, parent, attachToParent, null);
  }
}
