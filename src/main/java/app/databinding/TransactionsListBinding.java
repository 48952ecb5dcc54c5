/*
 * Abstract binding base for a transaction list screen: a swipe-to-refresh layout around a
 * RecyclerView, with an included empty-state binding. Concrete bindings implement setters for a
 * transactions view model, an interest account view model and a click listener. Public fields
 * exist for the first and last of these.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverex.rogue.common.data.viewbinding.InterestAccountViewModel;
import com.elverex.rogue.transactions.presentation.list.TransactionsViewModel;

public abstract class TransactionsListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView transactionsList;

  @NonNull
  public final ListBinding2 emptyState;

  public TransactionsViewModel mViewModel;

  public View.OnClickListener mClickListener;

  static {
    DEFAULT_VALUE = 0;
  }

  public TransactionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, NestedScrollView _unused, RecyclerView transactionsList,
      ListBinding2 emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.transactionsList = transactionsList;
    this.emptyState = emptyState;
  }

  public abstract void setViewModel(@Nullable TransactionsViewModel viewModel);

  /**
   * Unlike the other two variables, this one has no field in this class, so where its value is
   * kept is up to the implementation.
   */
  public abstract void setInterestAccountViewModel(
      @Nullable InterestAccountViewModel interestAccountViewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
