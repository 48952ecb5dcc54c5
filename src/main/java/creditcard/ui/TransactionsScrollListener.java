/*
 * The endless-scroll hook for the credit card transactions list. When the base listener asks for
 * more items, it appends a loading row and starts fetching the next page. Both steps happen only
 * while the fragment's view model reports that it has a query; otherwise reaching the end of the
 * list does nothing. The fetch is launched in the view model's coroutine scope, so it follows the
 * view model's lifetime rather than the view's.
 */
package creditcard.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.rogue.creditCard.model.CreditCardTransactionListComponent;
import com.elverex.rogue.creditCard.view.CreditCardTransactionsFragment;
import com.elverex.rogue.creditCard.viewmodel.CreditCardTransactionsViewModel;

import app.autopay2.LoadMoreCreditCardTransactionsCoroutine;
import androidx.lifecycle.ViewModelKt;
import app.ui2.EndlessScrollListener;
import com.elverex.rogue.creditCard.model.CreditCardTransactionDefaultParams;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

public final class TransactionsScrollListener extends EndlessScrollListener {
    public final CreditCardTransactionsFragment fragment;

    public TransactionsScrollListener(CreditCardTransactionsFragment creditCardTransactionsFragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = creditCardTransactionsFragment;
    }

    @Override
    public void loadMore(int i, int i2, RecyclerView recyclerView) {
        List plus;
        CreditCardTransactionsFragment creditCardTransactionsFragment = this.fragment;
        if (creditCardTransactionsFragment.getViewModel().getHasQuery()) {
            ListAdapter listAdapter = this.fragment.transactionsAdapter;
            if (listAdapter != null) {
                // getCurrentList gives a read-only list, so plus builds a new list. submitList
                // then diffs it against the old one, and only the spinner row is added.
                List currentList = listAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "creditCardTransactionsAdapter.currentList");
                // Append a spinner item at the end of the list while the next page loads
                plus = CollectionsKt.plus(currentList, new CreditCardTransactionListComponent.TransactionSpinner(CreditCardTransactionDefaultParams.SPINNER_ID));
                listAdapter.submitList(plus);
                CreditCardTransactionsViewModel viewModel = this.fragment.getViewModel();
                // The has-query flag is read again from the view model before the load coroutine
                // is launched.
                if (viewModel.getHasQuery()) {
                    // Launched with an empty extra context and the default start, so it is
                    // scheduled at once in viewModelScope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMoreCreditCardTransactionsCoroutine(viewModel, null));
                    return;
                }
                return;
            }
            // If the adapter has not yet been assigned, Kotlin's uninitialized-property exception
            // is thrown; the throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("creditCardTransactionsAdapter");
            throw null;
        }
    }
}
