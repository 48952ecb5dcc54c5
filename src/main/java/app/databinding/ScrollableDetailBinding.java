/*
 * Base binding for the fragment_crypto_details layout: a scrolling detail screen with a back
 * button, icons, texts, a group, two included bindings and a tooltip. The constructor stores each
 * view under a generic field and again under one or more screen-specific names. Several fields
 * therefore point to the same object, and a change made through one name shows through all of
 * them. The concrete subclass supplies setSubtitle.
 */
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
   * titleText and both barriers are received but not stored under any name.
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
    // The names the crypto details screen (CryptoDetailsFragment and its listeners) and the
    // concrete CryptoAddressBinding use for these views.
    this.subtitleText = titleOne;
    // addressText and subtitleText both refer to titleOne, the same view as titleView, so text set
    // through one replaces the text of the others.
    this.addressText = titleOne;
    this.contentLayout = container;
    // One GuidelineBinding serves as both detailsShimmer and qrCodeLoading, and one
    // SingleTextBinding3 as vendorFeeShimmer, apyLoading, apyInfoLayout and progressLayout.
    // Changing visibility through any of these names changes the same included layout.
    this.detailsShimmer = guideline;
    this.qrCodeLoading = guideline;
    this.vendorFeeShimmer = singleText;
    this.apyLoading = singleText;
    this.apyInfoLayout = singleText;
    this.progressLayout = singleText;
    this.cryptoIcon = image;
    this.cryptoTitle = primaryText;
    this.gasLimitText = textOne;
    this.qrCodeImage = trailingIcon;
    this.addressLayout = group;
    this.requestAddressButton = actionButton;
    // infoButton is the same ImageButton as backButton, so a click listener set through one name
    // replaces the listener set through the other.
    this.infoButton = backButton;
    this.vendorFeeText = comment;
    this.additionalWarningText = comment2;
    this.depositWarningText = comment3;
  }

  /**
   * These fields are declared after the constructor but can still be final, because Java only
   * requires each one to be assigned exactly once in the constructor, and each is.
   */
  public final TextView subtitleText;
  public final TextView addressText;
  public final ConstraintLayout contentLayout;
  public final GuidelineBinding detailsShimmer;
  public final GuidelineBinding qrCodeLoading;
  public final SingleTextBinding3 vendorFeeShimmer;
  public final SingleTextBinding3 apyLoading;
  public final SingleTextBinding3 apyInfoLayout;
  public final SingleTextBinding3 progressLayout;
  public final ImageView cryptoIcon;
  public final TextView cryptoTitle;
  public final TextView gasLimitText;
  public final ImageView qrCodeImage;
  public final Group addressLayout;
  public final Button requestAddressButton;
  public final ImageButton infoButton;
  public final TextView vendorFeeText;
  public final TextView additionalWarningText;
  public final TextView depositWarningText;
  /**
   * This is a separate field from mSubtitle, and getSubtitle reads this one.
   */
  protected String subtitle;

  public static ScrollableDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_crypto_details, parent, attachToParent, null);
  }

  public abstract void setSubtitle(String Subtitle);

  public String getSubtitle() { return subtitle; }
}
