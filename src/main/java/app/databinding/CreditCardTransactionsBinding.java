/*
 * Abstract binding base for a credit card transaction details fragment: it keeps the title text,
 * the transaction list and the empty-state text, and holds a view model. Both inflate overloads
 * inflate fragment_credit_card_transaction_details through ViewDataBinding.inflateInternal with no
 * binding component.
 */
package app.databinding;

import com.elverex.mobile.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.rogue.creditCard.viewmodel.CreditCardTransactionDetailsViewModel;

public abstract class CreditCardTransactionsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView transactionsList;

  @NonNull
  public final TextView emptyText;

  public CreditCardTransactionDetailsViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public CreditCardTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, RecyclerView transactionsList,
      ImageView emptyIcon, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.transactionsList = transactionsList;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable CreditCardTransactionDetailsViewModel viewModel);

  @Nullable
  public CreditCardTransactionDetailsViewModel getViewModel() {
    return mViewModel;
  }

    @NonNull
    public static CreditCardTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_credit_card_transaction_details, root, attachToRoot, null);
    }

    @NonNull
    public static CreditCardTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_credit_card_transaction_details, null, false, null);
    }
}
