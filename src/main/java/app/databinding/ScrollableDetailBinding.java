package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.TooltipView;

/**
 * Base binding for a scrolling detail layout. Subclasses implement setSubtitle and are the ones
 * that fill mSubtitle.
 */
public abstract class ScrollableDetailBinding extends ViewDataBinding {

  public static final int NONE;

  public final Button actionButton;

  public final ImageButton backButton;

  public final ConstraintLayout container;

  public final TextView footerOne;

  public final TextView footerThree;

  public final TextView footerTwo;

  public final Group group;

  public final GuidelineBinding guideline;

  public final ImageView icon;

  public final TextView primaryText;

  public final ScrollView scrollView;

  public final TextView secondaryText;

  public final SingleTextBinding3 singleText;

  public final TooltipView tooltip;

  public final ImageView trailingIcon;

  public final TextView titleView;

  public String mSubtitle;

  static {
    NONE = 0;
  }

  /**
   * Fields are assigned by parameter, with renames: titleOne goes to titleView, image to icon,
   * textOne to secondaryText, and comment, comment2 and comment3 to footerOne, footerTwo and
   * footerThree. titleText and both barriers are not kept.
   */
  public ScrollableDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, TextView titleText, TextView titleOne, ConstraintLayout container,
      ScrollView scrollView, ImageView image, TextView primaryText, TextView textOne,
      ImageView trailingIcon, Group group, Barrier barrier, Button actionButton,
      GuidelineBinding guideline, SingleTextBinding3 singleText, TooltipView tooltip, Barrier barrier2, TextView comment, TextView comment2,
      TextView comment3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleView = titleOne;
    this.container = container;
    this.scrollView = scrollView;
    this.icon = image;
    this.primaryText = primaryText;
    this.secondaryText = textOne;
    this.trailingIcon = trailingIcon;
    this.group = group;
    this.actionButton = actionButton;
    this.guideline = guideline;
    this.singleText = singleText;
    this.tooltip = tooltip;
    this.footerOne = comment;
    this.footerTwo = comment2;
    this.footerThree = comment3;
  }

  public abstract void setSubtitle(String Subtitle);
}
