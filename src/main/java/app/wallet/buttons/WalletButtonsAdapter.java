/*
 * Adapter for wallet action buttons that overrides StateAdapter's hooks for content, error and
 * loading holders. Content holders inflate one button per item, and a click is turned from a
 * position into that position's WalletButtonItem before it reaches onItemClick. The error holder
 * shows a reload model with fixed title and message strings, and the loading holder inflates a
 * shimmer placeholder. Binding only touches content holders, setting the label and enabled state
 * from the item.
 */
package app.wallet.buttons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CryptoButtonsBinding;
import app.databinding.ErrorReloadBinding;
import app.databinding.RootViewBinding;

import app.support3.AppUtils;

import app.ui.loading.ItemViewHolder;
import app.ui.loading.ReloadErrorModel;
import app.ui.loading.ReloadErrorViewHolder;
import app.ui.loading.StateAdapter;

import app.ui2.ChartPlaceholderHolder;

import com.elverex.mobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class WalletButtonsAdapter extends StateAdapter {
  public final Function1<WalletButtonItem, Unit> onItemClick;

  /**
   * Items with the same button type count as the same row, and only a change in enabled counts as
   * a content change; the label comes from the type, so nothing else needs comparing.
   */
  public static final class DiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
      WalletButtonItem oldItem = (WalletButtonItem) obj;
      WalletButtonItem newItem = (WalletButtonItem) obj2;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
      return oldItem.enabled == newItem.enabled;
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
      WalletButtonItem oldItem = (WalletButtonItem) obj;
      WalletButtonItem newItem = (WalletButtonItem) obj2;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
      return oldItem.walletButtonType == newItem.walletButtonType;
    }
  }

  public WalletButtonsAdapter(Function1<? super WalletButtonItem, Unit> onItemClick) {
    super(new DiffCallback());
    this.onItemClick = (Function1<WalletButtonItem, Unit>) onItemClick;
  }

  @Override
  public ItemViewHolder.DetailViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
    // Inflates without attaching to the parent, because RecyclerView attaches the view itself; the
    // layout root is later cast to ConstraintLayout.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_action_button, parent, false);
    Button button = (Button) AppUtils.findViewRecursive(view, R.id.wallet_button);
    // A missing wallet_button view falls through to the exception after this block, which names
    // the missing resource.
    if (button != null) {
      ConstraintLayout constraintLayout = (ConstraintLayout) view;
      RootViewBinding rootViewBinding = new RootViewBinding(constraintLayout, button);
      final class ItemClickListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
          int intValue = ((Number) obj).intValue();
          WalletButtonsAdapter walletButtonsAdapter = WalletButtonsAdapter.this;
          // Maps the Integer position passed by the holder to the item at that position at click
          // time, then forwards it.
          walletButtonsAdapter.onItemClick.invoke((WalletButtonItem) walletButtonsAdapter.getItem(intValue));
          return Unit.INSTANCE;
        }

        public ItemClickListener() {
          super(1);
        }
      }
      return new WalletButtonViewHolder(rootViewBinding, new ItemClickListener());
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.wallet_button)));
  }

  @Override
  public ItemViewHolder.FooterViewHolder createErrorViewHolder(ViewGroup parent) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
    ErrorReloadBinding inflate = ErrorReloadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
    // Uses the account_actions and dashboard_buttons_error strings, with WalletButtonsErrorAction
    // as the reload action.
    return new ReloadErrorViewHolder(inflate, new ReloadErrorModel(Integer.valueOf(R.string.account_actions), Integer.valueOf(R.string.dashboard_buttons_error), WalletButtonsErrorAction.INSTANCE, false, 8));
  }

  @Override
  public ItemViewHolder.HeaderViewHolder createLoadingViewHolder(ViewGroup parent) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // DataBindingUtil inflates the shimmer layout, and the binding is wrapped in a
    // ChartPlaceholderHolder that serves as the loading header.
    CryptoButtonsBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.shimmer_dashboard_buttons, parent, false);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
    return new ChartPlaceholderHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
    // Error and loading holders fall outside this branch and are not bound here.
    if (itemViewHolder instanceof WalletButtonViewHolder) {
      WalletButtonViewHolder walletButtonViewHolder = (WalletButtonViewHolder) itemViewHolder;
      WalletButtonItem walletButtonItem = (WalletButtonItem) getItem(position);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(walletButtonItem, "walletButton");
      Button button = (Button) walletButtonViewHolder.binding.contents;
      // Text and enabled state are both set on every bind, because a recycled button keeps
      // whatever the previous item set.
      button.setText(walletButtonItem.walletButtonType.labelRes);
      button.setEnabled(walletButtonItem.enabled);
    }
  }
}
