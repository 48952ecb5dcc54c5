/*
 * Shows transfer types in a RecyclerView list; each row binds the two-line layout with the
 * destination account on the primary line and the source account on the secondary line, each
 * formatted by AccountTypeFormatter into a string resource. A row click goes from the holder's
 * root listener through ItemClickLambda, which maps the position back to an item and calls
 * onItemClick.
 */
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

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TransferTypeAdapter extends ListAdapter<TransferType, TransferTypeViewHolder> {

  public final Function1<TransferType, Unit> onItemClick;

  public TransferTypeAdapter(Function1<? super TransferType, Unit> onItemClick) {
    super(new TransferTypeDiffCallback());
    // The cast only narrows the wildcard: a callback that accepts a supertype of TransferType also
    // accepts TransferType.
    this.onItemClick = (Function1<TransferType, Unit>) onItemClick;
  }

  /**
   * ListAdapter declares getItem protected; overriding it as public lets ItemClickLambda look
   * items up by position.
   */
  @Override
  public TransferType getItem(int position) {
    return super.getItem(position);
  }

  @Override
  public void onBindViewHolder(TransferTypeViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    TransferType transferType = getItem(position);
    Intrinsics.checkNotNullExpressionValue(transferType, "getItem(position)");
    Intrinsics.checkNotNullParameter(transferType, "transferType");
    TwoLineBinding binding = holder.binding;
    Context context = binding.getRoot().getContext();
    Resources resources = context.getResources();

    // Each account is formatted with the row's own Resources and then inserted into a format
    // string; the source text fills select_transfer_source_account.
    ProductAccount source = transferType.getSource();
    Intrinsics.checkNotNullExpressionValue(resources, "resources");
    String sourceFormatted = AccountTypeFormatter.format(source, resources);

    TextView textView = binding.secondaryView;
    textView.setText(resources.getString(R.string.select_transfer_source_account, sourceFormatted));

    ProductAccount destination = transferType.getDestination();
    String destinationFormatted = AccountTypeFormatter.format(destination, resources);

    TextView textView2 = binding.primaryView;
    textView2.setText(resources.getString(R.string.select_transfer_destination_account, destinationFormatted));
  }

  @Override
  public TransferTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflate = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
    TwoLineBinding bind = DataBindingUtil.inflate(inflate, R.layout.item_transfer_type, parent, false);
    Intrinsics.checkNotNullExpressionValue(bind, "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
    // Each holder gets its own lambda pointing at this adapter, so a click reads the list current
    // at click time.
    ItemClickLambda lambda = new ItemClickLambda(this);
    return new TransferTypeViewHolder(bind, lambda);
  }

  /**
   * Both checks compare references: a new list reuses a row only when it holds the very same
   * TransferType object, and its contents then count as unchanged.
   */
  public static final class TransferTypeDiffCallback extends DiffUtil.ItemCallback<TransferType> {

    @Override
    public boolean areItemsTheSame(TransferType oldItem, TransferType newItem) {
      TransferType oldType = (TransferType) oldItem;
      TransferType newType = (TransferType) newItem;
      Intrinsics.checkNotNullParameter(oldType, "oldItem");
      Intrinsics.checkNotNullParameter(newType, "newItem");
      return oldType == newType;
    }

    @Override
    public boolean areContentsTheSame(TransferType oldItem, TransferType newItem) {
      TransferType oldType = (TransferType) oldItem;
      TransferType newType = (TransferType) newItem;
      Intrinsics.checkNotNullParameter(oldType, "oldItem");
      Intrinsics.checkNotNullParameter(newType, "newItem");
      return oldType == newType;
    }
  }
}
