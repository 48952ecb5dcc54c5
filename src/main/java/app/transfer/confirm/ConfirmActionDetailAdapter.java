/*
 * Feeds a RecyclerView with confirmation detail rows. A list handed to submitList is diffed by
 * DetailDiffCallback, and each new row view is inflated through data binding and wrapped in a
 * ConfirmActionDetailViewHolder. Binding a row only passes the item at that position to the
 * binding as its model, so what the row shows is left to the layout's binding expressions.
 */
package app.transfer.confirm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.elverex.mobile.R;

import app.databinding.DetailRowBinding;

public final class ConfirmActionDetailAdapter
    extends ListAdapter<ConfirmActionDetailItem, ConfirmActionDetailViewHolder>
{

  public ConfirmActionDetailAdapter() {
    super(new DetailDiffCallback());
  }

  /**
   * Both checks use full value equality of ConfirmActionDetailItem. An item whose key, value,
   * subvalue or icon differs is therefore treated as a different item, not as the same item with
   * changed content, and areContentsTheSame only sees pairs that are already equal.
   */
  public static final class DetailDiffCallback extends DiffUtil.ItemCallback<ConfirmActionDetailItem> {
    public boolean areItemsTheSame(ConfirmActionDetailItem oldItem, ConfirmActionDetailItem newItem) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
      return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areContentsTheSame(
        ConfirmActionDetailItem oldItem,
        ConfirmActionDetailItem newItem
    ) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
      return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
    }
  }

  public ConfirmActionDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    int resId = R.layout.item_confirm_action_detail;
    // attachToParent is false because the RecyclerView adds the row view to itself when it lays it
    // out.
    DetailRowBinding binding =
        androidx.databinding.DataBindingUtil.inflate(inflater, resId, parent, false);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n"
        + "        LayoutInflater.from(parent.context), parent, false\n"
        + "      )");

    return new ConfirmActionDetailViewHolder(binding);
  }

  public void onBindViewHolder(ConfirmActionDetailViewHolder holder, int position) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");

    ConfirmActionDetailItem item = getItem(position);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
    ConfirmActionDetailItem itemNotNull = item;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemNotNull, "item");
    holder.binding.setModel(itemNotNull);
  }
}
