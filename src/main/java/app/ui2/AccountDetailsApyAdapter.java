/*
 * Shows APY strings in a RecyclerView through StateAdapter, with three kinds of row: a shimmer
 * placeholder while loading, a reload row on error, and one clickable text-pair row per string.
 * The three create methods build each kind. onBindViewHolder then fills only content rows, taking
 * the string at the position from getItems2().getData() through getItem. The retry callback goes
 * to the error holder's model and the click listener goes to every content holder built.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.loading.ItemViewHolder;
import app.ui.loading.ReloadErrorModel;
import app.ui.loading.ReloadErrorViewHolder;
import app.ui.loading.StateAdapter;
import com.elverex.mobile.R;
import app.databinding.TextPairClickBinding;
import app.databinding.ErrorReloadBinding;
import app.databinding.ThreeTextBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AccountDetailsApyAdapter extends StateAdapter {
  /**
   * Handed to every content holder; the constructor rejects a null value for it.
   */
  public final View.OnClickListener clickListener;
  /**
   * Carried by the error row's model as its retry action; unlike the click listener, it passes
   * through no null check here.
   */
  public final Function0<Unit> onRetry;

  public AccountDetailsApyAdapter(Function0<Unit> function0, View.OnClickListener onClickListener) {
    // Rows are diffed with StringDiffCallback, so a row's identity is its string value.
    super(new StringDiffCallback());
    Intrinsics.checkNotNullParameter(onClickListener, "clickListener");
    onRetry = function0;
    clickListener = onClickListener;
  }

  @Override
  public ItemViewHolder.DetailViewHolder createContentViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
    // The viewType argument is ignored, so every content row uses the same APY item layout.
    TextPairClickBinding threeTextBinding = (TextPairClickBinding) DataBindingUtil.inflate(from, R.layout.widget_item_account_details_apy, viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(threeTextBinding, "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
    return new BoundClickHolder(threeTextBinding, clickListener);
  }

  @Override
  public ItemViewHolder.FooterViewHolder createErrorViewHolder(ViewGroup viewGroup) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    ErrorReloadBinding inflate = ErrorReloadBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
    // The error row is titled with the interest-account string and the APY error message, and its
    // model holds onRetry as the action.
    return new ReloadErrorViewHolder(inflate, new ReloadErrorModel(R.string.interest_account, R.string.account_details_apy_error, onRetry, false, 8));
  }

  @Override
  public ItemViewHolder.HeaderViewHolder createLoadingViewHolder(ViewGroup viewGroup) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
    ThreeTextBinding detailsBinding = (ThreeTextBinding) DataBindingUtil.inflate(from, R.layout.shimmer_account_details_apy, viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(detailsBinding, "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
    return new ShimmerAccountViewHolder(detailsBinding);
  }

  /**
   * Returns the string at position i. A null data list or a null element throws
   * ArrayIndexOutOfBoundsException, and an index outside a non-null list fails inside List.get.
   */
  @Override
  public String getItem(int i) {
    String str;
    List<String> list = (List) getItems2().getData();
    if (list == null) {
      str = null;
    } else {
      str = list.get(i);
    }
    if (str != null) {
      return str;
    }
    throw new ArrayIndexOutOfBoundsException();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
    // Loading holders get nothing bound, and holders of any other kind, such as the error row, are
    // left as they are; only a BoundClickHolder receives data.
    if (!(itemViewHolder instanceof ShimmerAccountViewHolder)) {
      if (itemViewHolder instanceof BoundClickHolder) {
        BoundClickHolder boundClickHolder = (BoundClickHolder) itemViewHolder;
        String item = getItem(i);
        Intrinsics.checkNotNullParameter(item, "apy");
        // Only the second text view is written, with the raw string for this position.
        boundClickHolder.binding.secondTextView.setText(item);
        return;
      }
      return;
    }
  }

  /**
   * Both checks use string equality, so an edited value such as "4.1%" becoming "4.2%" counts as
   * one item removed and another inserted, not as a content change.
   */
  public static final class StringDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
      String str = (String) obj;
      String str2 = (String) obj2;
      Intrinsics.checkNotNullParameter(str, "oldItem");
      Intrinsics.checkNotNullParameter(str2, "newItem");
      return Intrinsics.areEqual(str, str2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
      String str = (String) obj;
      String str2 = (String) obj2;
      Intrinsics.checkNotNullParameter(str, "oldItem");
      Intrinsics.checkNotNullParameter(str2, "newItem");
      return Intrinsics.areEqual(str, str2);
    }
  }
}
