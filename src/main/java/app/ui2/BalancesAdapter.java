/*
 * Lists BalanceInfo entries in a RecyclerView through StateAdapter, with a shimmer placeholder
 * while loading, a reload row on error and one price row per balance. Each content holder receives
 * the shared click listener. onBindViewHolder fills each row with the currency's icon, name, code,
 * crypto amount and USD value, and hides the header part of the last row. DIFF_CALLBACK keys rows
 * by currency, so an updated amount rebinds a row in place.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.elverex.rogue.common.model.BalanceInfo;
import com.elverex.rogue.common.model.CurrencyEnum;
import app.trade.TradeCurrencySelector;
import app.databinding.ErrorReloadBinding;
import app.databinding.MarketPriceRowBinding;
import app.databinding.SimpleDataBinding;
import app.databinding.TwoLineLabelDecorBinding;
import app.support2.AppExtensionsKt;
import app.support2.FormatExtensions;
import app.support2.UsdFormat;
import java.math.RoundingMode;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import java.util.List;

public final class BalancesAdapter extends StateAdapter {
  /**
   * Handed to each BalanceViewHolder at creation; the adapter itself never calls it.
   */
  public final BalanceClickListener listener;

  /**
   * Callback type held by content holders; it takes a currency and a string.
   */
  public static interface BalanceClickListener {
    void onBalanceClick(CurrencyEnum currencyEnum, String str);
  }

  public BalancesAdapter(BalanceClickListener balanceClickListener) {
    // DIFF_CALLBACK is a static field, so it is already set when the superclass constructor
    // receives it.
    super(DIFF_CALLBACK);
    listener = balanceClickListener;
  }

  @Override
  public ItemViewHolder.DetailViewHolder createContentViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    TwoLineLabelDecorBinding inflate = MarketPriceRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
    return new BalanceViewHolder(inflate, listener);
  }

  @Override
  public ItemViewHolder.FooterViewHolder createErrorViewHolder(ViewGroup viewGroup) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    ErrorReloadBinding inflate = ErrorReloadBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(parent.context), parent, false)");
    // The error row's action is NoOpAction, so invoking it does nothing.
    return new ReloadErrorViewHolder(inflate, new ReloadErrorModel(R.string.balances, R.string.account_balance_error, NoOpAction.INSTANCE, false, 8));
  }

  @Override
  public ItemViewHolder.HeaderViewHolder createLoadingViewHolder(ViewGroup viewGroup) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
    SimpleDataBinding inflate = (SimpleDataBinding) DataBindingUtil.inflate(from, R.layout.shimmer_balances_list, viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
    // The loading state uses the shimmer balances layout wrapped in SecondaryProviderFactory,
    // which onBindViewHolder skips.
    return new SecondaryProviderFactory(inflate);
  }

  @Override
  public BalanceInfo getItem(int i) {
    BalanceInfo balanceInfo;
    List<BalanceInfo> list = (List) getItems2().getData();
    if (list == null) {
      balanceInfo = null;
    } else {
      balanceInfo = list.get(i);
    }
    return balanceInfo != null ? balanceInfo : new BalanceInfo();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
    if (!(itemViewHolder instanceof SecondaryProviderFactory)) {
      if (itemViewHolder instanceof BalanceViewHolder) {
        BalanceViewHolder balanceViewHolder = (BalanceViewHolder) itemViewHolder;
        BalanceInfo item = getItem(i);
        List<BalanceInfo> list = (List) getItems2().getData();
        // The row count is 0 when there is no data, which makes size - 1 equal -1, so no position
        // matches it.
        int size = list == null ? 0 : list.size();
        Intrinsics.checkNotNullParameter(item, "interestAccount");
        // Stored on the holder before its views are filled.
        balanceViewHolder.balanceInfo = item;
        TwoLineLabelDecorBinding twoLineLabelDecorBinding = balanceViewHolder.binding;
        Context context = twoLineLabelDecorBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        CurrencyEnum currency = item.getCurrency();
        // The header view is hidden only on the final row. With 3 balances, position 2 gets GONE
        // and positions 0 and 1 stay VISIBLE.
        balanceViewHolder.binding.headerBinding.getRoot().setVisibility(i == size - 1 ? View.GONE : View.VISIBLE);
        twoLineLabelDecorBinding.setIconRes(currency.getDrawableResource());
        ImageView iconImage = twoLineLabelDecorBinding.startDecorView;
        // Clearing the tint lets the currency drawable show its own colours instead of any tint
        // the layout applies.
        iconImage.setImageTintList(null);
        // The currency icon is shown at the large list-item size
        ViewGroup.LayoutParams layoutParams = iconImage.getLayoutParams();
        // Width and height both become the large crypto-icon dimension, rounded to whole pixels,
        // so the icon is square.
        layoutParams.height = layoutParams.width = MathKt.roundToInt(context.getResources()
            .getDimension(R.dimen.listItemCryptoDrawableLarge));
        iconImage.setLayoutParams(layoutParams);
        String suffix = TradeCurrencySelector.Companion.getExternalTransferNotice(currency);
        twoLineLabelDecorBinding.setTitle(context.getString(currency.getNameResId()));
        // The subtitle is the currency code with the transfer notice text for that currency
        // appended directly after it.
        twoLineLabelDecorBinding.setSubtitle(Intrinsics.stringPlus(currency.getCode(), suffix));
        // The crypto amount is rounded half-up and formatted in the device's default locale.
        twoLineLabelDecorBinding.setEndTitle(FormatExtensions.formatNumberDefaults(item.getCryptoBalance(), null, RoundingMode.HALF_UP, Locale.getDefault()));
        twoLineLabelDecorBinding.setEndLabel(UsdFormat.formatUsdCurrency(item.getUsdValue()));
        twoLineLabelDecorBinding.setEndIconRes(R.drawable.ic_chevron_right_24dp);
        return;
      }
      return;
    }
  }

  /**
   * Rows match by currency alone, so a new amount for the same currency is a content change rather
   * than a remove and insert. Contents compare whole BalanceInfo objects with equals.
   */
  public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
      BalanceInfo balanceInfo = (BalanceInfo) obj;
      BalanceInfo balanceInfo2 = (BalanceInfo) obj2;
      Intrinsics.checkNotNullParameter(balanceInfo, "oldItem");
      Intrinsics.checkNotNullParameter(balanceInfo2, "newItem");
      return Intrinsics.areEqual(balanceInfo, balanceInfo2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
      BalanceInfo balanceInfo = (BalanceInfo) obj;
      BalanceInfo balanceInfo2 = (BalanceInfo) obj2;
      Intrinsics.checkNotNullParameter(balanceInfo, "oldItem");
      Intrinsics.checkNotNullParameter(balanceInfo2, "newItem");
      return balanceInfo.getCurrency() == balanceInfo2.getCurrency();
    }
  };
}
