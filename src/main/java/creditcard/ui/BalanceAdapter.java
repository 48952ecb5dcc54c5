/*
 * Shows credit-card balance rows in a RecyclerView on top of StateAdapter. StateAdapter holds the
 * item list, read back here through getItems2().getData(), and uses the loading, error and content
 * holders created here. Content rows inflate the balance layout into a BalanceViewHolder that
 * carries the tooltip callback. onBindViewHolder fills that holder with the formatted balance,
 * available credit, reward points and estimated BTC reward. BalanceDiffCallback decides which rows
 * change when a new list arrives.
 */
package creditcard.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextViewBinder;
import app.databinding.DetailBinding;
import app.databinding.ErrorReloadBinding;
import app.databinding.NineTextBinding;
import app.support2.AppExtensionsKt;
import app.ui.click2.ClickDispatcher;
import app.ui.click2.ClickHandler;
import app.ui.loading.ItemViewHolder;
import app.ui.loading.ReloadErrorModel;
import app.ui.loading.ReloadErrorViewHolder;
import app.ui.loading.StateAdapter;


import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.creditCard.model.CreditCardBalanceItem;

import java.text.NumberFormat;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public final class BalanceAdapter extends StateAdapter {
  /**
   * Holds the inflated detail binding and the tooltip callback passed in by
   * createContentViewHolder. The wildcard callback type is cast so the holder can store it as a
   * plain Function1 of TooltipType.
   */
  public final class BalanceViewHolder extends ItemViewHolder.DetailViewHolder {
    public final DetailBinding binding;
    public final Function1<TooltipType, Unit> onItemClick;
    public static final int viewType = 0;
    public BalanceViewHolder(
      DetailBinding binding,
      Function1<? super TooltipType, Unit> onItemClick
    ) {
      super(binding);
      this.binding = binding;
      this.onItemClick = (Function1<TooltipType, Unit>) onItemClick;
     }
  }

  public final class LoadingViewHolder extends ItemViewHolder.HeaderViewHolder {
    public LoadingViewHolder(NineTextBinding binding) {
      super(binding);
    }
  }

  /**
   * Tells the tooltip callback which help dialog to open.
   */
  public enum TooltipType {
    BALANCE,
    REWARDS
  }

  /**
   * Two items count as the same item only when they are fully equal. Their contents count as the
   * same when available credit, balance, estimated BTC reward, name-and-card label and reward
   * points all match, so the content check ignores every other field.
   */
  public static final class BalanceDiffCallback extends DiffUtil.ItemCallback<CreditCardBalanceItem> {
    @Override
    public boolean areContentsTheSame(CreditCardBalanceItem oldItem,
        CreditCardBalanceItem newItem) {
      // Reward points are compared with ==, so they are a primitive here. The other four fields go
      // through Objects.equals, so two nulls count as equal.
      if(Objects.equals(oldItem.getAvailableCredit(),newItem.getAvailableCredit()) && Objects.equals(oldItem.getBalance(),newItem.getBalance()) && Objects.equals(oldItem.getEstimatedBtcReward(),newItem.getEstimatedBtcReward()) && Objects.equals(oldItem.getNameAndCard(),newItem.getNameAndCard()) && oldItem.getRewardPoints()==newItem.getRewardPoints())
         return true; 
      return false;
    }

    @Override
    public boolean areItemsTheSame(CreditCardBalanceItem oldItem,
        CreditCardBalanceItem newItem) {
      return Objects.equals(oldItem, newItem);
    }
  }

  /**
   * Copied into each BalanceViewHolder when it is created, so assigning a new value later does not
   * reach holders that already exist.
   */
  public Function1<? super TooltipType, Unit> onTooltipRequested;

  public Function0<Unit> onAddAutopay;

  public BalanceAdapter(Function1<? super TooltipType, Unit> onTooltipRequested,
      Function0<Unit> onAddAutopay) {
    super(new BalanceDiffCallback());
    this.onTooltipRequested = onTooltipRequested;
    this.onAddAutopay = onAddAutopay;
  }

  @Override
  public ItemViewHolder.DetailViewHolder createContentViewHolder(ViewGroup parent,
      int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Inflated with attachToRoot false because the RecyclerView adds the row itself.
    DetailBinding binding = (DetailBinding) DataBindingUtil.inflate(inflater, R.layout.balance_item_view, parent, false, null);
    return new BalanceViewHolder(binding,onTooltipRequested);
  }

  @Override
  public ItemViewHolder.FooterViewHolder createErrorViewHolder(ViewGroup parent) {
    ErrorReloadBinding binding = ErrorReloadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    // The reload row's title and message come from the current-balance and balance-error string
    // resources, and the other model arguments are left null or false.
    return new ReloadErrorViewHolder(binding,new ReloadErrorModel(Integer.valueOf(R.string.current_balance),Integer.valueOf(R.string.cc_dashboard_balance_error), null, false, 12));
  }

  @Override
  public ItemViewHolder.HeaderViewHolder createLoadingViewHolder(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    NineTextBinding binding = (NineTextBinding) DataBindingUtil.inflate(inflater, R.layout.balance_item_loading_view, parent, false, null);
    return new LoadingViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CreditCardBalanceItem balanceItem;
    if(holder instanceof BalanceViewHolder){
      BalanceViewHolder viewHolder=(BalanceViewHolder)holder;
      // Reads the list held in the StateAdapter state. When no data is held yet, the row is left
      // unbound.
      List<CreditCardBalanceItem> list=(List<CreditCardBalanceItem>) getItems2().getData();
      if(list==null){
         balanceItem=null;       } else {
         balanceItem= list.get(position);      }
      if(balanceItem!=null){
         DetailBinding binding=viewHolder.binding;
        binding.footerView.setText(balanceItem.getNameAndCard());
        binding.labelView.setText(AppExtensionsKt.formatLocalCurrency(balanceItem.getBalance(), null, null, null, 7));
        TextView textView=binding.captionView;
        NumberFormat numberFormat=NumberFormat.getInstance();
        // NumberFormat.getInstance() uses the default locale, so 12345 points shows as "12,345" in
        // a US locale.
        textView.setText(numberFormat.format(Integer.valueOf(balanceItem.getRewardPoints())));
        // The formatted available credit is inserted into the available-credit template string,
        // and the BTC reward below is handled the same way.
        binding.valueView.setText(binding.getRoot().getContext().getString(R.string.available_credit,AppExtensionsKt.formatLocalCurrency(balanceItem.getAvailableCredit(), null, null, null, 7)));
        binding.badgeView.setText(binding.getRoot().getContext().getString(R.string.cc_dashboard_estimated_reward_earned_btc,AppExtensionsKt.formatCurrencyDefaults(balanceItem.getEstimatedBtcReward(), null, null, null, CurrencyEnum.BTC,7)));
        binding.iconView.setOnClickListener(new ClickDispatcher(viewHolder));
        binding.arrowView.setOnClickListener(new ClickHandler(viewHolder));
        // With autopay on, the subtitle shows the on text in the positive colour and the method
        // returns early. The title click listener below is therefore set only when autopay is off.
        if(balanceItem.getAutoPayEnable()){
           binding.subtitleView.setText(binding.getRoot().getContext().getText(R.string.cc_on_title));
          TextView textView1=binding.subtitleView;
          TextViewBinder.bindTexts(textView1,"autoPayStatusTv",R.attr.positive,textView1);
          return;
        }

        // With autopay off, the subtitle shows the off text in the disabled-state colour.
        binding.subtitleView.setText(binding.getRoot().getContext().getText(R.string.cc_off_title));
        TextView textView2=binding.subtitleView;
        TextViewBinder.bindTexts(textView2,"autoPayStatusTv",R.attr.contentStateDisabled,textView2);
        // The title click is dispatched through this adapter rather than through the row holder.
        binding.titleView.setOnClickListener(new ClickDispatcher(this));
      }
    }
  }
}
