/*
 * Shows wire transfer details in a RecyclerView, one two-line data-binding row per WireInfo entry.
 * Each bind flags the last row and passes the item's title value to the row's colour resource. It
 * sets the title from the item's info string resource, clears the subtitle and installs a
 * long-click listener built from the context, holder and item.
 */
package app.deposit.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountRowBinding;

import com.elverex.mobile.R;
import com.elverex.rogue.deposit.model.WireInfo;

import java.util.List;

public final class WireInfoAdapter extends RecyclerView.Adapter<WireInfoAdapter.WireInfoViewHolder> {
  @NonNull
  public final List<WireInfo> wireInfos;

  public WireInfoAdapter(@NonNull final List<WireInfo> wireInfos) {
    this.wireInfos = wireInfos;
  }

  @Override
  public WireInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Inflated unattached, because RecyclerView adds the row view to the parent itself.
    final AccountRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_two_line_inverted, parent, false, null);

    return new WireInfoViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull final WireInfoViewHolder holder, final int position) {
    final WireInfo item = this.wireInfos.get(position);
    // With 3 items only position 2 is flagged, since size - 1 is 2.
    final int size = this.wireInfos.size();
    final Context context = holder.binding.getRoot().getContext();

    // Flags the last row of the list.
    holder.binding.setSelected(position == size - 1);
    holder.binding.setColorRes(item.getTitle());
    holder.binding.setTitle(context.getString(item.getInfo()));
    // Cleared on every bind, so a recycled row never keeps an earlier subtitle.
    holder.binding.setSubtitle("");
    // A new listener is installed on each bind, tied to the item now shown in this row.
    holder.binding.getRoot().setOnLongClickListener(new CopyOnLongClickListener(context, holder, item));
  }

  @Override
  public int getItemCount() {
    return this.wireInfos.size();
  }

  public static final class WireInfoViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final AccountRowBinding binding;

    public WireInfoViewHolder(@NonNull final AccountRowBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
