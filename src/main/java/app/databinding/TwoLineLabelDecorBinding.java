/*
 * Abstract binding for a two-line list item with start and end decorations. It keeps the start
 * icon, title and subtitle views, a nested header binding, and the end icon, title and subtitle
 * views. It declares setters for the texts, icons, selected state and click listener, which
 * concrete subclasses implement, with public fields of matching types. inflate creates it from its
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public abstract class TwoLineLabelDecorBinding extends ViewDataBinding {
  /**
   * Icon resources are boxed and may be null, while mSelected is primitive and starts false.
   */
  public Integer mIconRes;

  public boolean mSelected;

  public String mSubtitleText;

  public String mTitleText;

  public Integer mEndIconRes;

  public String mEndLabel;

  public String mEndTitle;

  public View.OnClickListener mClickListener;

  /**
   * Kept views take View-suffixed names, e.g. startDecor becomes startDecorView and endSubtitle
   * becomes endSubtitleView.
   */
  public TwoLineLabelDecorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView startDecor, LinearLayout startContainer, TextView titleView,
                                     TextView subtitleView, HeaderBinding header, LinearLayout endContainer,
                                     ImageView endDecor, TextView endTitle, TextView endSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startDecorView = startDecor;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.headerBinding = header;
    this.endDecorView = endDecor;
    this.endTitleView = endTitle;
    this.endSubtitleView = endSubtitle;
  }

  public abstract void setTitle(String title);

  /**
   * Takes a primitive, matching mSelected, so unlike the Integer icon setters it cannot receive
   * null.
   */
  public abstract void setSelected(boolean selected);

  public abstract void setIconRes(Integer iconRes);

  public abstract void setSubtitle(String subtitle);

  public abstract void setEndLabel(String endLabel);

  /**
   * Shares its name with View's method but belongs to the binding; calling it does not set a
   * listener on the root view by itself.
   */
  public abstract void setOnClickListener(View.OnClickListener clickListener);

  public abstract void setEndIconRes(Integer endIconRes);

  public abstract void setEndTitle(String endTitle);

  public final ImageView startDecorView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final HeaderBinding headerBinding;

  public final ImageView endDecorView;

  public final TextView endTitleView;

  public final TextView endSubtitleView;

  public static TwoLineLabelDecorBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
    DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
    // The cast relies on the binding generated for this layout being a subclass of this type;
    // attachToParent decides whether the new root joins parent.
    return (TwoLineLabelDecorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_two_line_one_end_label_decor, parent, attachToParent, null);
  }
}
