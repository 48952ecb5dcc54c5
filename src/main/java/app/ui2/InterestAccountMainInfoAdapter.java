/*
 * Adapter for the interest account chart, built on StateAdapter so the same list can show a
 * loading shimmer, a reload error or the chart content. The three create methods supply the
 * shimmer, error and chart holders. Chart rows are filled in onBindViewHolder from getItem, which
 * reads the data list held in the adapter's state. DIFF_CALLBACK limits updates to rows whose
 * chart data or contents changed.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;

import java.util.List;

import app.databinding.BarChartBinding;
import app.databinding.BarChartBinding3;
import app.databinding.ErrorReloadBinding;
import app.ui.loading.ItemViewHolder;
import app.ui.loading.ReloadErrorModel;
import app.ui.loading.ReloadErrorViewHolder;
import app.ui.loading.StateAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class InterestAccountMainInfoAdapter
    extends StateAdapter<InterestAccountData> {
  /**
   * Two items count as the same row when their barChartData lists are equal. Only then is the full
   * InterestAccountData compared, so a change in any other field rebinds the row in place.
   */
  public static final DiffUtil.ItemCallback<InterestAccountData> DIFF_CALLBACK =
      new DiffUtil.ItemCallback<InterestAccountData>() {
        @Override
        public boolean areItemsTheSame(
            InterestAccountData oldItem, InterestAccountData newItem) {
          Intrinsics.checkNotNullParameter(oldItem, "oldItem");
          Intrinsics.checkNotNullParameter(newItem, "newItem");
          return Intrinsics.areEqual(
              oldItem.barChartData,
              newItem.barChartData);
        }

        @Override
        public boolean areContentsTheSame(
            InterestAccountData oldItem, InterestAccountData newItem) {
          Intrinsics.checkNotNullParameter(oldItem, "oldItem");
          Intrinsics.checkNotNullParameter(newItem, "newItem");
          return Intrinsics.areEqual(oldItem, newItem);
        }
      };

  public InterestAccountMainInfoAdapter() {
    super(DIFF_CALLBACK);
  }

  @Override
  public ItemViewHolder.DetailViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    BarChartBinding binding =
        (BarChartBinding) DataBindingUtil.inflate(inflater, R.layout.interest_account_crypto_graph, parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
    return new AccountChartViewHolder(binding);
  }

  @Override
  public ItemViewHolder.FooterViewHolder createErrorViewHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    ErrorReloadBinding errorBinding = ErrorReloadBinding.inflate(
      LayoutInflater.from(parent.getContext()), parent, false);
    // Hides the error layout's content view before the holder is built, so the error row shows
    // without it.
    errorBinding.content.setVisibility(View.GONE);
    return new ReloadErrorViewHolder(errorBinding,new ReloadErrorModel(null, null, null, false, 15));
  }

  @Override
  public ItemViewHolder.HeaderViewHolder createLoadingViewHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent,"parent");
    BarChartBinding3 shimmerBinding =
        (BarChartBinding3) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),R.layout.shimmer_interest_account_crypto_graph,parent,false);
    Intrinsics.checkNotNullExpressionValue(shimmerBinding,"inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
    return new ShimmerAccountViewHolder(shimmerBinding);
  }
  @Override
  public InterestAccountData getItem(int position) {
    InterestAccountData item;
    // Items are read from the data of getItems2(), cast to a raw List. If there is no list yet, or
    // the entry at this position is null, a new InterestAccountData is returned instead, so
    // callers never get null. When a list exists it must still have an entry at the given
    // position.
    List list = (List) getItems2().getData();
    if (list == null) {
      item = null;
    } else {
      item = (InterestAccountData) list.get(position);
    }
    if (item == null) {
      item = new InterestAccountData(null, null, null, null, null, 31);
    }
    return item;
  }
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder,"holder");
    // Loading and error holders need no binding here; only chart rows are filled.
    if (holder instanceof AccountChartViewHolder) {
      AccountChartViewHolder viewHolder = (AccountChartViewHolder) holder;
      InterestAccountData interestAccountData = getItem(position);
      Intrinsics.checkNotNullParameter(interestAccountData, "item");
      Intrinsics.checkNotNullParameter(interestAccountData, "<set-?>");
      BarChartBinding binding = viewHolder.binding;
      // The chart is only shown when there is more than one data point
      int showChart = interestAccountData.barChartData.size() <= 1 ? 0 : 1;
      // For example, one point gives showChart 0 and hides the chart, while three points give 1
      // and show it. The list is passed to the chart in both cases, so it is up to date if the
      // chart is shown later.
      binding.chart.setVisibility(showChart == 0 ? View.GONE : View.VISIBLE);
      binding.chart.setChartList(interestAccountData.barChartData);
    }
  }
}
