/*
 * Abstract binding for a summary block of text rows. It keeps five text views as labelOne to
 * labelFive. It declares setters for four texts that concrete subclasses implement, and returns
 * the stored texts through getters named after those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryTextBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * These fields back the getters below; they stay null until something assigns them.
   */
  public String mFirstText;

  public String mSecondText;

  public String mThirdText;

  public String mFourthText;

  static {
    NONE = 0;
  }

  /**
   * From each row's pair of arguments the View-suffixed one is kept, e.g. labelOneView becomes
   * labelOne; the labelFive field is filled from labelSixView.
   */
  public SummaryTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView labelOne, TextView labelOneView, TextView labelTwo, TextView labelTwoView,
                               ImageView separatorView, TextView labelThree, TextView labelThreeView,
                               TextView labelFourView, TextView labelFive, TextView labelFiveView,
                               TextView labelSix, TextView labelSixView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOneView;
    this.labelTwo = labelTwoView;
    this.labelThree = labelThreeView;
    this.labelFour = labelFourView;
    this.labelFive = labelSixView;
  }

  public abstract void setFourthText(String fourthText);

  public abstract void setFifthText(String fifthText);

  public abstract void setFirstText(String firstText);

  public abstract void setSecondText(String secondText);

  // Getters under the setters' names (Kotlin callers assign the texts as properties); fifthText is
  // kept in mThirdText.
  public String getFirstText() { return mFirstText; }
  public String getSecondText() { return mSecondText; }
  public String getFourthText() { return mFourthText; }
  public String getFifthText() { return mThirdText; }

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;
}
