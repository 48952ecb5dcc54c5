/*
 * Feeds a RecyclerView through StateAdapter with rows for one product account. There is a shimmer
 * placeholder and an error row whose retry callback is InterestAccountNoOp. Content rows bind
 * InterestAccountData and show or hide two extra actions by account type. getItem never returns
 * null; it substitutes an all-default InterestAccountData when the data list or the entry is
 * missing. DiffUtil matches rows by their accountBalance string and compares contents with full
 * equality.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;
import com.elverex.rogue.wallet.domain.model.ProductAccount;

import java.util.List;

import app.account.AccountTypeFormatter;
import app.databinding.ClickableCardsBinding;
import app.databinding.DetailCardBinding;
import app.databinding.ErrorReloadBinding;
import app.ui.loading.ItemViewHolder;
import app.ui.loading.ReloadErrorModel;
import app.ui.loading.ReloadErrorViewHolder;
import app.ui.loading.StateAdapter;

public final class InterestAccountAdapter extends StateAdapter {
  /**
   * Not null-checked here, unlike productAccount, but a null listener makes
   * InterestAccountViewHolder's constructor throw when the first content row is created.
   */
  public final View.OnClickListener clickListener;
  @NonNull
  public final ProductAccount productAccount;

  public InterestAccountAdapter(
      View.OnClickListener clickListener, @NonNull ProductAccount productAccount) {
    super(DIFF_CALLBACK);

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productAccount, "productAccount");

    this.clickListener = clickListener;
    this.productAccount = productAccount;
  }

  @NonNull
  @Override
  public ItemViewHolder.HeaderViewHolder createLoadingViewHolder(@NonNull ViewGroup parent) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
    // The cast relies on the shimmer layout generating a DetailCardBinding; another binding type
    // fails with ClassCastException.
    DetailCardBinding binding = (DetailCardBinding) DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()), R.layout.shimmer_interest_account_main_info,
        parent, false);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n"
        + "        LayoutInflater.from(parent.context), parent, false\n"
        + "      )");
    return new ProviderFactory(binding);
  }

  @NonNull
  @Override
  public ItemViewHolder.FooterViewHolder createErrorViewHolder(@NonNull ViewGroup parent) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
    ErrorReloadBinding binding = ErrorReloadBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from"
        + "(parent.context), parent, false)");
    // The model gets the title resource for this product account and the fixed main-data error
    // string; its retry callback is the shared InterestAccountNoOp, whose invoke only returns
    // Unit.
    Integer errorMessage = AccountTypeFormatter.getTitleRes(productAccount);
    Integer errorMessageResId = R.string.account_main_data_error;
    ReloadErrorModel model = new ReloadErrorModel(errorMessage, errorMessageResId,
        InterestAccountNoOp.INSTANCE, false, 8);
    return new ReloadErrorViewHolder(binding, model);
  }

  @NonNull
  @Override
  public ItemViewHolder.DetailViewHolder createContentViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
    // Every content row uses this one layout whatever viewType is, and each holder gets the
    // adapter's click listener.
    ClickableCardsBinding binding =
        (ClickableCardsBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.interest_account_main_info, parent, false);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from"
        + "(parent.context), parent, false)");
    return new InterestAccountViewHolder(binding, clickListener);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
    // Only content holders are bound; loading and error holders keep what they were created with.
    if (holder instanceof InterestAccountViewHolder) {
      final InterestAccountViewHolder interestAccountViewHolder = (InterestAccountViewHolder) holder;
      InterestAccountData item = getItem(position);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "<set-?>");
      interestAccountViewHolder.binding.setItem(item);
      // WALLET and CINDER_NIA hide action2 and action3, and BIA and INTEREST show them. Any other
      // account type leaves both as they were, which on a recycled holder means the visibility set
      // for its previous item.
      switch (item.accountType) {
        case WALLET:
        case CINDER_NIA:
          interestAccountViewHolder.binding.action3.setVisibility(View.GONE);
          interestAccountViewHolder.binding.action2.setVisibility(View.GONE);
          break;
        case BIA:
        case INTEREST:
          interestAccountViewHolder.binding.action3.setVisibility(View.VISIBLE);
          interestAccountViewHolder.binding.action2.setVisibility(View.VISIBLE);
          break;
        default:
          break;
      }
    }
  }

  @NonNull
  @Override
  public InterestAccountData getItem(int position) {
    List<InterestAccountData> accountSummaries = (List) getItems2().getData();
    InterestAccountData accountSummary =
        accountSummaries == null ? null : accountSummaries.get(position);
    if (accountSummary == null) {
      InterestAccountData interestAccountData = new InterestAccountData(null, null, null,
          null, null, 31);
      accountSummary = interestAccountData;
    }

    return accountSummary;
  }

  /**
   * Rows are matched by accountBalance alone, so two entries with equal balance strings, or both
   * null, count as one row, and only areContentsTheSame decides whether it is redrawn. A changed
   * balance makes DiffUtil remove the old row and insert a new one.
   */
  public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
      InterestAccountData a = (InterestAccountData) oldItem;
      InterestAccountData b = (InterestAccountData) newItem;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, "oldItem");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, "newItem");

      return kotlin.jvm.internal.Intrinsics.areEqual(a.accountBalance, b.accountBalance);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {

      InterestAccountData a = (InterestAccountData) oldItem;
      InterestAccountData b = (InterestAccountData) newItem;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, "oldItem");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, "newItem");
      return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
  };
}
