/*
 * Abstract binding base for a titled action block: it keeps two text views and an icon, and holds
 * a click listener and a title for a concrete binding's setters. It also adds alias accessors that
 * expose these members under the names another screen uses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitledActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView secondaryText;

  public View.OnClickListener mClickListener;

  public String mTitle;

  public TitledActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView _unused, TextView secondaryText, ImageView icon,
      TextView body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.icon = icon;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setTitle(@Nullable String Title);

  // The names the dashboard screen uses for the refer-a-friend section.
  public TextView getLearnMoreAboutReferrals() { return primaryText; }
  public ImageView getSendReferral() { return icon; }
  /**
   * Setting the referral link is the same call as setTitle, so whatever the implementation binds
   * for the title shows the link.
   */
  public void setReferralLink(@Nullable String referralLink) { setTitle(referralLink); }
  public View.OnClickListener getClickListener() { return mClickListener; }
}
