/*
 * A binding over the shared two-line row layout that renames the base's views and setters for the
 * price and balance rows. Some setters cross over, so a caller's value lands in a different base
 * property than the name suggests.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elverex.mobile.R;

/**
 * The market price row (MarketPricesAdapter) on list_item_two_line_one_end_label_decor, under the
 * names its adapter binds: the title in the title view, the 24h change in the end subtitle, the
 * price in the end title; the last row hides its separator. The balance row (BalancesAdapter) uses
 * it too: its end label (the USD value) goes into the end subtitle.
 */
public class MarketPriceRowBinding extends ContainerBinding2 {
  /**
   * Java field initializers run after the super constructor returns, so these pick up the base's
   * views once they exist.
   */
  public final ImageView icon = startDecorView;

  public final ImageView decor = endDecorView;

  public final TextView endSubtitle = endSubtitleView;

  public MarketPriceRowBinding(View root) {
    super(DataBindingUtil.getDefaultComponent(), root);
  }

  public static MarketPriceRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
    // Inflated with attach false and added by hand below, so the parent's layout params apply
    // either way.
    MarketPriceRowBinding binding = new MarketPriceRowBinding(inflater.inflate(R.layout.list_item_two_line_one_end_label_decor, parent, false));
    if (attachToParent) parent.addView(binding.getRoot());
    return binding;
  }

  @Override
  public void setTitle(String title) {
    // A title goes into the base's end label.
    super.setEndLabel(title);
  }

  @Override
  public void setEndLabel(String endLabel) {
    // setEndLabel and setEndSubtitle both write the base's title, so whichever runs last wins.
    super.setTitle(endLabel);
  }

  public void setEndSubtitle(String endSubtitle) {
    super.setTitle(endSubtitle);
  }

  public void setIsLastItem(boolean isLastItem) {
    // The base's selected state serves as the last-row flag.
    setSelected(isLastItem);
  }

  public void setDecorIcon(Integer decorIcon) {
    setEndIconRes(decorIcon);
  }

  public void setClickListener(View.OnClickListener clickListener) {
    setOnClickListener(clickListener);
  }
}
