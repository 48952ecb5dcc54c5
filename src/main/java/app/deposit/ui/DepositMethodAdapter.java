/*
 * Shows deposit methods in a RecyclerView, one data-binding row each, with a localized title and a
 * description. The description is formatted with the daily maximum and the amount left today when
 * those are known. Each bind gives the row a new ItemClickHandler built from this adapter and the
 * row's position. Rows are counted and read straight from depositMethods.
 */
package app.deposit.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseTextPairBinding;

import com.elverex.mobile.R;
import com.elverex.rogue.deposit.model.DepositMethod;

import java.util.List;

public final class DepositMethodAdapter extends RecyclerView.Adapter<DepositMethodAdapter.DepositMethodViewHolder> {
  /**
   * Held by reference as passed in, so the row count and contents follow this list.
   */
  @NonNull
  public List<DepositMethod> depositMethods;

  @Nullable
  public OnDepositMethodClickListener listener;

  public DepositMethodAdapter(@NonNull final List<DepositMethod> depositMethods, @Nullable final OnDepositMethodClickListener listener) {
    this.depositMethods = depositMethods;
    this.listener = listener;
  }

  @Override
  public DepositMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
    final BaseTextPairBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_deposit_method, parent, false, null);

    return new DepositMethodViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull final DepositMethodViewHolder holder, final int position) {
    final DepositMethod item = depositMethods.get(position);
    holder.binding.title.setText(holder.context.getString(item.getTitle()));
    // The description string takes the daily limits as format arguments when they are known.
    if (item.getMaxDaily() != null && item.getLeftDaily() != null) {
      holder.binding.description.setText(holder.context.getString(item.getDescription(), item.getMaxDaily(), item.getLeftDaily()));
    } else if (item.getLeftDaily() != null) {
      holder.binding.description.setText(holder.context.getString(item.getDescription(), item.getLeftDaily()));
    } else {
      holder.binding.description.setText(holder.context.getString(item.getDescription()));
    }
    // A new handler is set on every bind, so a recycled row carries the position it was last bound
    // to.
    holder.itemView.setOnClickListener(new ItemClickHandler(this, position));
  }

  @Override
  public int getItemCount() {
    return depositMethods.size();
  }

  public static final class DepositMethodViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final BaseTextPairBinding binding;

    @NonNull
    public final Context context;

    public DepositMethodViewHolder(@NonNull final BaseTextPairBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // Taken once from the row's root view and reused to resolve string resources on each bind.
      this.context = binding.getRoot().getContext();
    }
  }

  public interface OnDepositMethodClickListener {
    void onDepositMethodClick(int index);
  }
}
