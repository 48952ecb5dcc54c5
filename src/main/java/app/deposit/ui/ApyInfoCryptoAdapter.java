/*
 * Shows one RecyclerView row per cryptocurrency with its APY. ListAdapter diffs each submitted
 * list with DIFF_CALLBACK. onCreateViewHolder inflates a two-line label binding and gives the
 * holder the adapter's listener. onBindViewHolder hands the item at that position to the holder's
 * bind, which fills the labels, sizes the icon and attaches a click dispatcher carrying the item.
 */
package app.deposit.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;
import com.elverex.rogue.deposit.model.APYInfoCrypto;
import app.clicks2.ClickDispatcher;
import app.databinding.TwoLineLabelDecorBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders a list of cryptocurrencies with their APY using a two-line label item.
 */
public final class ApyInfoCryptoAdapter extends ListAdapter {

  /**
   * Rows are matched by crypto code, so a new APY for the same code updates that row in place.
   * Contents compare only the APY object, so a change in the crypto alone, with an equal APY, does
   * not rebind the row.
   */
  public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
      return Intrinsics.areEqual(((APYInfoCrypto) oldItem).getCrypto().getCode(), ((APYInfoCrypto) newItem).getCrypto().getCode());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return Intrinsics.areEqual(((APYInfoCrypto) oldItem).getApy(), ((APYInfoCrypto) newItem).getApy());
    }

  };

  /**
   * Handed to each holder when it is created, not read during binding.
   */
  public ApyInfoCryptoItemListener listener;

  public ApyInfoCryptoAdapter(ApyInfoCryptoItemListener listener) {
    super(DIFF_CALLBACK);
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder creates every holder this adapter binds.
    ApyInfoCryptoViewHolder cryptoViewHolder = (ApyInfoCryptoViewHolder) holder;
    APYInfoCrypto item = (APYInfoCrypto) getItem(position);
    Intrinsics.checkNotNullExpressionValue(item, "item");
    cryptoViewHolder.bind(item);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    TwoLineLabelDecorBinding itemBinding = TwoLineLabelDecorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    // The string is only the message used if inflate returned null.
    Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
    return new ApyInfoCryptoViewHolder(itemBinding, listener);
  }

  public static final class ApyInfoCryptoViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final TwoLineLabelDecorBinding binding;
    public final ApyInfoCryptoItemListener listener;

    public ApyInfoCryptoViewHolder(TwoLineLabelDecorBinding binding, ApyInfoCryptoItemListener listener) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.binding = binding;
      this.listener = listener;
    }

    public final void bind(final APYInfoCrypto apyInfoCrypto) {
      Intrinsics.checkNotNullParameter(apyInfoCrypto, "currency");
      final TwoLineLabelDecorBinding binding = this.binding;

      binding.setEndLabel(binding.getRoot().getContext().getString(apyInfoCrypto.getCrypto().getNameResId()));
      binding.setSubtitle(apyInfoCrypto.getCrypto().getCode());
      // With no APY object the label is empty. Otherwise the APY text is read as a fraction and
      // scaled by 100, so "0.045" reaches the apy_percentage format as 4.5. An empty string gives
      // 0.0, and text that is not a number throws NumberFormatException.
      binding.setEndTitle(
        apyInfoCrypto.getApy() == null ? "" : binding.getRoot().getContext().getString(
          R.string.apy_percentage,
          (apyInfoCrypto.getApy().getApy().length() > 0) ? Double.parseDouble(apyInfoCrypto.getApy().getApy()) * 100 : Double.parseDouble("0.00")));
      binding.setIconRes(apyInfoCrypto.getCrypto().getDrawableResource());
      ImageView icon = binding.startDecorView;

      // Removing the tint keeps the drawable's own colours. The icon is then made square at the
      // large crypto drawable dimension, rounded to whole pixels.
      icon.setImageTintList(null);
      ViewGroup.LayoutParams params = icon.getLayoutParams();
      int dimensionPixelSize = kotlin.math.MathKt.roundToInt(icon.getContext().getResources().getDimension(R.dimen.listItemCryptoDrawableLarge));
      params.width = dimensionPixelSize;
      params.height = dimensionPixelSize;
      icon.setLayoutParams(params);

      binding.setEndIconRes(R.drawable.ic_chevron_right_24dp);
      // The dispatcher captures this holder and the item just bound, so a recycled row reports its
      // current item on click.
      binding.setOnClickListener(new ClickDispatcher(this, apyInfoCrypto));
    }
  }

  /**
   * Callback from the adapter that receives the item of the clicked row.
   */
  public interface ApyInfoCryptoItemListener {

    void onItemClick(APYInfoCrypto apyInfoCrypto);
  }

}
