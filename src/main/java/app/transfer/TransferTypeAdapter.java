package app.transfer;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.account.AccountTypeFormatter;

import app.databinding.TwoLineBinding;

import com.elverex.mobile.R;
import com.elverex.rogue.wallet.domain.model.ProductAccount;
import com.elverex.rogue.wallet.domain.model.TransferType;

import g0.f_2;

import hj.l_2;

import vi.p_2;

public final class TransferTypeAdapter extends ListAdapter<TransferType, TransferTypeViewHolder> {

  /**
   * Called with the TransferType at the clicked row.
   */
  public final l_2<TransferType, p_2> onItemClick;

  public TransferTypeAdapter(l_2<? super TransferType, p_2> onItemClick) {
    // Rows are diffed by identity through TransferTypeDiffCallback.
    super(new TransferTypeDiffCallback());
    // This is an unchecked cast. ItemClickLambda only ever invokes it with TransferType values.
    this.onItemClick = (l_2<TransferType, p_2>) onItemClick;
  }

  @Override
  public void onBindViewHolder(TransferTypeViewHolder holder, int position) {
    f_2.e(holder, "holder");
    TransferType transferType = getItem(position);
    f_2.d(transferType, "getItem(position)");
    f_2.e(transferType, "transferType");
    TwoLineBinding binding = holder.binding;
    // Resources come from the row's own context, so the strings follow that view's configuration.
    Context context = binding.root.getContext();
    Resources resources = context.getResources();

    ProductAccount source = transferType.getSource();
    f_2.d(resources, "resources");
    String sourceFormatted = AccountTypeFormatter.format(source, resources);

    TextView textView = binding.secondaryView;
    // The source account goes on the secondary line and the destination on the primary one.
    textView.setText(resources.getString(R.string.select_transfer_source_account, sourceFormatted));

    ProductAccount destination = transferType.getDestination();
    String destinationFormatted = AccountTypeFormatter.format(destination, resources);

    TextView textView2 = binding.primaryView;
    textView2.setText(resources.getString(R.string.select_transfer_destination_account, destinationFormatted));
  }

  @Override
  public TransferTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    f_2.e(parent, "parent");
    LayoutInflater inflate = LayoutInflater.from(parent.getContext());
    // Not attached to the parent here; RecyclerView attaches item views itself.
    TwoLineBinding bind = DataBindingUtil.inflate(inflate, R.layout.item_transfer_type, parent, false);
    f_2.d(bind, "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
    // Each holder gets a lambda bound to this adapter, and the item is looked up by position when
    // the click happens.
    ItemClickLambda lambda = new ItemClickLambda(this);
    return new TransferTypeViewHolder(bind, lambda);
  }

  public static final class TransferTypeDiffCallback extends DiffUtil.ItemCallback<TransferType> {

    @Override
    public boolean areItemsTheSame(TransferType oldItem, TransferType newItem) {
      TransferType oldType = (TransferType) oldItem;
      TransferType newType = (TransferType) newItem;
      f_2.e(oldType, "oldItem");
      f_2.e(newType, "newItem");
      // Identity test: an equal but distinct TransferType counts as a different item.
      return oldType == newType;
    }

    @Override
    public boolean areContentsTheSame(TransferType oldItem, TransferType newItem) {
      TransferType oldType = (TransferType) oldItem;
      TransferType newType = (TransferType) newItem;
      f_2.e(oldType, "oldItem");
      f_2.e(newType, "newItem");
      // This is the same identity test, so a row matched by areItemsTheSame is never rebound for a
      // content change.
      return oldType == newType;
    }
  }
}
