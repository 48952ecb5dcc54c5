/*
 * Shows a list of withdrawal crypto addresses in a RecyclerView, with the list handed in through
 * ListAdapter and changes found by DIFF_CALLBACK. onCreateViewHolder inflates one
 * item_crypto_address row per holder, and the holder records the row's text colours at that
 * moment. onBindViewHolder fills in the name and address, then splits on the hold end date. A held
 * row is greyed, shows when it becomes available, hides its trailing view and is disabled. A free
 * row gets its recorded colours back and is enabled. Each bind also gives the row a new click
 * handler built from this adapter and the row position.
 */
package app.withdraw;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.binding.TextViewBinder;
import app.databinding.IconTextBinding3;
import app.deposit.ui.ItemClickHandler;

public final class CryptoAddressAdapter extends ListAdapter<WithdrawCryptoAddress, CryptoAddressAdapter.CryptoAddressViewHolder> {
  /**
   * One callback instance is shared by every adapter, since the callback keeps no fields and only
   * compares the two items it is given.
   */
  public static final CryptoAddressDiffCallback DIFF_CALLBACK = new CryptoAddressDiffCallback();

  /**
   * Receiver of row clicks; the constructor rejects null before storing it.
   */
  public final OnCryptoAddressClickListener listener;

  public CryptoAddressAdapter(OnCryptoAddressClickListener listener) {
    super(DIFF_CALLBACK);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(CryptoAddressViewHolder holder, final int position) {
    try {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
      // ListAdapter reads from its current list, so position must lie inside that list when the
      // row is bound.
      WithdrawCryptoAddress cryptoAddress = getItem(position);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cryptoAddress, "getItem(position)");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cryptoAddress, "cryptoAddress");
      IconTextBinding3 binding = holder.binding;
      // Addresses still in their withdrawal hold period are greyed out and show when they become available.
      if (cryptoAddress.getWithdrawalHoldEndDate() != null) {
        // The first format parses the stored hold end text, which must be year-month-day, a
        // literal T, then hours, minutes and seconds. The second renders it as day, short month
        // name and year, the word at, then the time. Both use the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy 'at' HH:mm:ss", Locale.getDefault());
        Context context = holder.binding.getRoot().getContext();
        Object[] formatArgs = new Object[1];
        // parse reads the text in the device's default time zone; text that does not fit the
        // pattern throws a checked ParseException, which the catch at the end of the method
        // rethrows unchanged.
        Object holdEndDate = simpleDateFormat.parse(cryptoAddress.getWithdrawalHoldEndDate());
        formatArgs[0] = formatter.format(holdEndDate == null ? "" : holdEndDate);
        // The formatted end time is the only argument given to the available_on string resource.
        String availableOn = context.getString(R.string.available_on, formatArgs);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(availableOn,
            "binding.getRoot().context.getString(\n            R.string.available_on,\n            formatter.format(simpleDateFormat.parse(cryptoAddress.withdrawalHoldEndDate) ?: Constants.EMPTY_STRING)\n          )");
        TextView nameTx = binding.nameTx;
        // Each of the three texts is passed to TextViewBinder with the contentStateDisabled theme
        // attribute, which is what marks a held row as greyed.
        TextViewBinder.bindTexts(nameTx, "nameTx", R.attr.contentStateDisabled, nameTx);
        TextView addressTx = binding.addressTx;
        TextViewBinder.bindTexts(addressTx, "addressTx", R.attr.contentStateDisabled, addressTx);
        TextView addressHoldingPeriodTv = binding.addressHoldingPeriodTv;
        TextViewBinder.bindTexts(addressHoldingPeriodTv, "addressHoldingPeriodTv", R.attr.contentStateDisabled, addressHoldingPeriodTv);
        // 0 is View.VISIBLE and 8 is View.GONE, so the hold message is shown and the trailing view
        // is taken out of the layout.
        binding.addressHoldingPeriodTv.setVisibility(0);
        binding.addressHoldingPeriodTv.setText(availableOn);
        binding.trailingView.setVisibility(8);
      } else {
        // Rows are recycled, so a row that once showed a held address must have its hold message
        // hidden, its trailing view shown and its inflated colours set back here.
        binding.addressHoldingPeriodTv.setVisibility(8);
        binding.trailingView.setVisibility(0);
        binding.nameTx.setTextColor(holder.nameColors);
        binding.addressTx.setTextColor(holder.addressColors);
      }
      binding.nameTx.setText(cryptoAddress.getName());
      binding.addressTx.setText(cryptoAddress.getAddress());
      // disabledResult is Unit.INSTANCE when the item has a hold end date and null otherwise. A
      // null result turns the row back on, so every bind sets enabled one way or the other and a
      // recycled disabled row does not stay disabled.
      kotlin.Unit disabledResult;
      if (getItem(position).getWithdrawalHoldEndDate() == null) {
        disabledResult = null;
      } else {
        holder.itemView.setEnabled(false);
        disabledResult = kotlin.Unit.INSTANCE;
      }
      if (disabledResult == null) {
        holder.itemView.setEnabled(true);
      }
      // The handler is created on every bind, so it carries the position of the item now in this
      // row, not one from an earlier bind.
      holder.itemView.setOnClickListener(new ItemClickHandler(this, position));
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves the method as it was thrown, without being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public CryptoAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
    // parent is still passed so the layout params are built from it.
    IconTextBinding3 binding = (IconTextBinding3) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_crypto_address, parent, false);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
    return new CryptoAddressViewHolder(binding);
  }

  // Rethrows checked exceptions (such as date parse errors) without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public interface OnCryptoAddressClickListener {
    void onItemClick(int position);
  }

  public static final class CryptoAddressViewHolder extends RecyclerView.ViewHolder {
    public final IconTextBinding3 binding;
    // The texts' colours as inflated, which a row off hold gets back after the row was greyed out.
    public final ColorStateList nameColors;
    public final ColorStateList addressColors;

    public CryptoAddressViewHolder(IconTextBinding3 binding) {
      super(binding.getRoot());
      this.binding = binding;
      // Read right after inflation, before any bind can grey the texts, so these hold the layout's
      // own colours.
      this.nameColors = binding.nameTx.getTextColors();
      this.addressColors = binding.addressTx.getTextColors();
    }
  }

  public static final class CryptoAddressDiffCallback extends DiffUtil.ItemCallback<WithdrawCryptoAddress> {
    @Override
    public boolean areItemsTheSame(WithdrawCryptoAddress oldItem, WithdrawCryptoAddress newItem) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
      return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(WithdrawCryptoAddress oldItem, WithdrawCryptoAddress newItem) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
      return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
    }
  }
}
