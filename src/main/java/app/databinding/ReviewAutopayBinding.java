/*
 * Abstract binding for a review screen that keeps a title view, a pay button and four detail text
 * views. Each detail view is reachable under two field names. A model is handed over through the
 * abstract setAutopayModel. Two inflate overloads build it from its layout, one taking a parent
 * and attach flag and one creating it detached.
 */
package app.databinding;

import com.elverex.mobile.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressButton;
import com.elverex.rogue.creditCard.payments.data.ReviewAutopayModel;

public abstract class ReviewAutopayBinding extends ViewDataBinding {
  public static final int NONE;

  public ReviewAutopayModel mAutopayModel;

  static {
    NONE = 0;
  }

  /**
   * Each detail view is stored twice, e.g. startingDateLabel is both detailOne and accountText, so
   * writing through either name changes the same TextView.
   */
  public ReviewAutopayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView frequency, TextView headerView, ProgressButton payButton, ImageView rightArrow,
                                 TextView startingDateLabel, ConstraintLayout textLayout, TextView total,
                                 TextView detailTwo, TextView detailThree, TextView detailFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = headerView;
    this.payButton = payButton;
    this.detailOne = startingDateLabel;
    this.detailTwo = detailTwo;
    this.detailThree = detailThree;
    this.detailFour = detailFour;
    this.accountText = startingDateLabel;
    this.dateSubtitleView = detailTwo;
    this.dateTitleView = detailThree;
    this.paymentView = detailFour;
  }

  /** The concrete binding's names for detailOne..detailFour (account, date subtitle, date title, payment text). */
  public final TextView accountText;

  public final TextView dateSubtitleView;

  public final TextView dateTitleView;

  public final TextView paymentView;

  /** The model as the concrete binding stores it. */
  public ReviewAutopayModel autopayModel;

  /**
   * Abstract, so whether the model lands in mAutopayModel or autopayModel depends on the subclass.
   */
  public abstract void setAutopayModel(ReviewAutopayModel autopayModel);

  public final TextView titleView;

  public final ProgressButton payButton;

  public final TextView detailOne;

  public final TextView detailTwo;

  public final TextView detailThree;

  public final TextView detailFour;

    @NonNull
    public static ReviewAutopayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so the result is returned as this type without a cast.
        return inflateInternal(inflater, R.layout.fragment_review_autopay, root, attachToRoot, null);
    }

    @NonNull
    public static ReviewAutopayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false the root gets no layout params from a
        // container and the caller must add it to a view tree.
        return inflateInternal(inflater, R.layout.fragment_review_autopay, null, false, null);
    }
}
