/*
 * Feeds a RecyclerView through StateAdapter with three kinds of row for one product account. There
 * is a shimmer placeholder from the account-details shimmer layout. There is an error row whose
 * ReloadErrorModel carries the account's title resource, a summary error string and the caller's
 * retry callback. Content rows each bind one AccountDetails. getItem reads the list held in
 * getItems2().getData(), and onBindViewHolder fills only AccountDetailsViewHolder rows. DiffUtil
 * treats two entries as the same row only when they are equal, so any change to an entry shows as
 * a remove plus an insert.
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
import com.elverex.rogue.common.data.AccountDetails;
import com.elverex.rogue.wallet.domain.model.ProductAccount;

import java.util.List;

import app.account.AccountTypeFormatter;
import app.databinding.AccountDetailsBinding;
import app.databinding.ErrorReloadBinding;
import app.databinding.SummaryBinding;
import app.ui.loading.ItemViewHolder;
import app.ui.loading.ReloadErrorModel;
import app.ui.loading.ReloadErrorViewHolder;
import app.ui.loading.StateAdapter;

public final class AccountDetailsAdapter extends StateAdapter {
  @NonNull
  public final View.OnClickListener clickListener;
  @NonNull
  public final ProductAccount productAccount;
  /**
   * Unlike the other two fields it is neither annotated nor null-checked, so it may be null; it
   * goes unchanged into every error row's model.
   */
  public final kotlin.jvm.functions.Function0<kotlin.Unit> retryListener;

  public AccountDetailsAdapter(
      kotlin.jvm.functions.Function0<kotlin.Unit> retryListener,
      @NonNull View.OnClickListener clickListener,
      @NonNull ProductAccount productAccount) {
    super(new AccountDetailsDiffCallback());

    // Fails fast with a Kotlin null-parameter exception that names the argument; retryListener is
    // not checked.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickListener, "clickListener");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productAccount, "productAccount");

    this.retryListener = retryListener;
    this.clickListener = clickListener;
    this.productAccount = productAccount;
  }

  @Override @NonNull
  public ItemViewHolder.HeaderViewHolder createLoadingViewHolder(@NonNull ViewGroup parent) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

    // The cast relies on the shimmer layout generating a SummaryBinding; any other root binding
    // type fails here with ClassCastException.
    SummaryBinding binding = (SummaryBinding) DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()), R.layout.shimmer_account_details, parent,
        false);

    return new ProviderFactory(binding);
  }

  @Override @NonNull
  public ItemViewHolder.FooterViewHolder createErrorViewHolder(@NonNull ViewGroup parent) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

    ErrorReloadBinding binding = ErrorReloadBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false);

    // The first model argument is the title resource AccountTypeFormatter picks for this product
    // account, and the second is the fixed summary error string.
    Integer errorMessage = AccountTypeFormatter.getTitleRes(this.productAccount);
    Integer errorMessageResId = R.string.account_details_summary_error;

    // Handed over as is, so a null retryListener reaches the model unchanged.
    kotlin.jvm.functions.Function0<kotlin.Unit> retryListener = this.retryListener;

    ReloadErrorModel model = new ReloadErrorModel(errorMessage, errorMessageResId, retryListener,
        false, 8);

    return new ReloadErrorViewHolder(binding, model);
  }

  @Override @NonNull
  public ItemViewHolder.DetailViewHolder createContentViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

    // Every content row uses this one layout whatever viewType is, and each holder gets the
    // adapter's single click listener when it is created.
    AccountDetailsBinding binding =
        (AccountDetailsBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.widget_item_account_details_summary, parent, false /* attachToParent */);

    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");

    return new AccountDetailsViewHolder(binding, clickListener);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");

    // Loading and error holders fall through without binding, so only content rows receive data
    // here.
    if (holder instanceof AccountDetailsViewHolder) {
      AccountDetailsViewHolder accountDetailsViewHolder = (AccountDetailsViewHolder) holder;

      AccountDetails accountDetails = getItem(position);

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountDetails, "accountDetails");

      // Setting the binding variable makes the layout's binding expressions read from the new
      // AccountDetails.
      accountDetailsViewHolder.binding.setAccountDetails(accountDetails);
    }
  }

  /**
   * Returns the entry at position from the state's data list. A null list and a null entry both
   * end in ArrayIndexOutOfBoundsException, while a position outside a non-null list fails inside
   * List.get. Example: with data [a, null], position 0 gives a and position 1 throws.
   */
  @NonNull
  @Override
  public AccountDetails getItem(int position) {
    AccountDetails item;

    // The raw cast is unchecked, so an entry of another type fails with ClassCastException when it
    // is assigned on the next line.
    List<AccountDetails> accountDetailsList = (List) getItems2().getData();
    if (accountDetailsList != null) {
      item = accountDetailsList.get(position);
    } else {
      item = null;
    }

    if (item == null) {
      throw new ArrayIndexOutOfBoundsException();
    }

    return item;
  }

  /**
   * Both checks use equals, so identity and content are one test: a row is kept only when its
   * AccountDetails equals the old one, and DiffUtil never reports an in-place change.
   */
  public static final class AccountDetailsDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
      AccountDetails oldAccountDetails = (AccountDetails) oldItem;
      AccountDetails newAccountDetails = (AccountDetails) newItem;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldAccountDetails, "oldItem");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newAccountDetails, "newItem");

      return kotlin.jvm.internal.Intrinsics.areEqual(oldAccountDetails, newAccountDetails);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
      AccountDetails oldAccountDetails = (AccountDetails) oldItem;
      AccountDetails newAccountDetails = (AccountDetails) newItem;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldAccountDetails, "oldItem");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newAccountDetails, "newItem");

      return kotlin.jvm.internal.Intrinsics.areEqual(oldAccountDetails, newAccountDetails);
    }
  }
}
