/*
 * Shows MarketPrice rows in a ListAdapter. Each row gets the currency name and code, its icon at a
 * fixed square size, a value formatted by formatLocalCurrency and a signed, colored change figure.
 * A chevron and a ClickDispatcher click action appear only when the price is tradeable. Rows are
 * matched by base currency code and redrawn when the MarketPrice objects differ under equals.
 * Every holder keeps the shared MarketPriceClickListener and its row's context.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.common.model.MarketPrice;

import java.math.BigDecimal;

import app.binding.TextViewBinder;
import app.clicks2.ClickDispatcher;
import app.databinding.MarketPriceRowBinding;
import app.support2.AppExtensionsKt;
import app.trade.TradeCurrencySelector;

public final class MarketPricesAdapter
    extends ListAdapter<MarketPrice, MarketPricesAdapter.MarketPriceViewHolder> {
  public final MarketPriceClickListener clickListener;

  public MarketPricesAdapter(@NonNull MarketPriceClickListener marketPriceClickListener) {
    super(new MarketPriceDiffCallback());

    this.clickListener = marketPriceClickListener;
  }

  @Override @NonNull
  public MarketPriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

    MarketPriceRowBinding binding = MarketPriceRowBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false /* attachToParent */);

    return new MarketPriceViewHolder(binding, clickListener);
  }

  @Override
  public void onBindViewHolder(@NonNull MarketPriceViewHolder holder,
      int position) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");

    // A null item skips binding entirely, so the holder keeps whatever it last showed.
    MarketPrice marketPrice = getItem(position);

    if (marketPrice != null) {
      // Example: with five items lastIndex is 4, so only the row at position 4 is flagged as last.
      int lastIndex = getCurrentList().size() - 1;

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketPrice, "marketPrice");

      CurrencyEnum baseCurrency = marketPrice.component1();
      BigDecimal usdValue = marketPrice.component3();
      BigDecimal pctChange24h = marketPrice.component6();
      boolean isTradeable = marketPrice.component7();

      holder.binding.setIsLastItem(position == lastIndex);

      holder.binding.setTitle(holder.context.getString(baseCurrency.getNameResId()));

      // Currencies in the external-transfer exclusion set show their code followed by a space and
      // the no-external-transfers string; all others show the bare code.
      String currencyCode =
          TradeCurrencySelector.Companion.getExternalTransferExcludedCurrencies().contains(marketPrice.getBaseCurrency())
              ? baseCurrency.getCode() + " " + holder.context.getString(
                  R.string.trade_no_external_transfers)
              : baseCurrency.getCode();
      holder.binding.setSubtitle(currencyCode);

      holder.binding.setIconRes(baseCurrency.getDrawableResource());

      ImageView avatarView = holder.binding.icon;
      // Clearing the tint lets the currency drawable show its own colors instead of any tint from
      // the layout.
      avatarView.setImageTintList(null);

      // The dimension is read in pixels, rounded to the nearest int and used for both width and
      // height, so the icon is square whatever the layout declared.
      int drawableSize =
          kotlin.math.MathKt.roundToInt(avatarView.getContext().getResources()
              .getDimension(R.dimen.listItemCryptoDrawableLarge));

      ViewGroup.LayoutParams lp = avatarView.getLayoutParams();
      lp.height = lp.width = drawableSize;
      avatarView.setLayoutParams(lp);

      if (pctChange24h != null) {
        String pct =
            AppExtensionsKt.formatNumberDefaults(pctChange24h, 2, null, null, 6);

        // compareTo ignores scale, so zero written as 0 or 0.00 counts as non-negative and gets a
        // leading plus and the positive color; negative values get no added sign and use the
        // negative color.
        if (pctChange24h.compareTo(BigDecimal.ZERO) >= 0) {
          holder.binding.setEndSubtitle("+" + pct + "%");
          TextView endSubtitle = holder.binding.endSubtitle;
          TextViewBinder.bindTexts(endSubtitle, "endSubtitle", R.attr.contentPositive, endSubtitle);
        } else {
          holder.binding.setEndSubtitle(pct + "%");
          TextView endSubtitle = holder.binding.endSubtitle;
          TextViewBinder.bindTexts(endSubtitle, "endSubtitle", R.attr.contentNegative, endSubtitle);
        }
      } else {
        // A null change hides the end subtitle.
        holder.binding.endSubtitle.setVisibility(View.GONE);
      }

      holder.binding.setEndTitle(AppExtensionsKt.formatLocalCurrency(usdValue, null, null, null, 7));

      // INVISIBLE rather than GONE keeps the chevron's space, so tradeable and non-tradeable rows
      // stay aligned.
      holder.binding.decor.setVisibility(isTradeable ? View.VISIBLE : View.INVISIBLE);
      holder.binding.setDecorIcon(R.drawable.ic_chevron_right_24dp);
      ImageView decorView = holder.binding.decor;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decorView, "decor");
      decorView.setContentDescription(decorView.getContext().getString(R.string.trade));

      // Holders are recycled, so non-tradeable rows clear the listener; otherwise they could keep
      // the click action of a previous tradeable currency.
      if (isTradeable) {
        holder.binding.setClickListener(new ClickDispatcher(holder, baseCurrency));
      } else {
        holder.binding.setClickListener(null);
      }
    }
  }

  public static final class MarketPriceDiffCallback
      extends DiffUtil.ItemCallback {

    /**
     * Identity is the base currency code, so a new price for the same currency is an in-place
     * change, not a new row.
     */
    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
      MarketPrice oldMarketPrice = (MarketPrice) oldItem;
      MarketPrice newMarketPrice = (MarketPrice) newItem;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldMarketPrice, "oldItem");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newMarketPrice, "newItem");

      String a = oldMarketPrice.getBaseCurrency().getCode();
      String b = newMarketPrice.getBaseCurrency().getCode();
      return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
      MarketPrice oldMarketPrice = (MarketPrice) oldItem;
      MarketPrice newMarketPrice = (MarketPrice) newItem;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldMarketPrice, "oldItem");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newMarketPrice, "newItem");

      return kotlin.jvm.internal.Intrinsics.areEqual(oldMarketPrice, newMarketPrice);
    }
  }

  /**
   * Plain RecyclerView holder; the root context is cached once so binds can resolve strings
   * without looking it up again.
   */
  public static final class MarketPriceViewHolder extends RecyclerView.ViewHolder {
    public final MarketPriceRowBinding binding;
    public final MarketPriceClickListener clickListener;
    public final Context context;

    public MarketPriceViewHolder(@NonNull MarketPriceRowBinding binding,
        @NonNull MarketPriceClickListener marketPriceClickListener) {
      super(binding.getRoot());
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketPriceClickListener, "marketPriceClickListener");

      this.binding = binding;
      this.clickListener = marketPriceClickListener;

      Context context = this.binding.getRoot().getContext();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
      this.context = context;
    }
  }

  /**
   * Callback that takes the base currency of a market price row.
   */
  public interface MarketPriceClickListener {
    void onMarketPriceClick(@NonNull CurrencyEnum baseCurrency);
  }
}
