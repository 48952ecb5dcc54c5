package creditcard.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.rogue.creditCard.model.CreditCardTransactionListComponent;
import com.elverex.rogue.creditCard.view.CreditCardTransactionsFragment;
import com.elverex.rogue.creditCard.viewmodel.CreditCardTransactionsViewModel;

import app.autopay2.LoadMoreCreditCardTransactionsCoroutine;
import g0.f_2;
import app.ui.a0_2;
import app.support2.d_2;
import app.ui2.EndlessScrollListener;
import wi.m_2;

import java.util.List;

/**
 * Paging listener for the transactions list; loadMore does nothing unless the view model has a
 * query.
 */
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
        if (creditCardTransactionsFragment.getViewModel().hasQuery()) {
            ListAdapter listAdapter = this.fragment.creditCardTransactionsAdapter;
            if (listAdapter != null) {
                List currentList = listAdapter.getCurrentList();
                f_2.d(currentList, "creditCardTransactionsAdapter.currentList");
                // Append a spinner item at the end of the list while the next page loads
                plus = m_2.l0(currentList, new CreditCardTransactionListComponent.TransactionSpinner(null, 1, null));
                // A new list is submitted because the adapter's current list is read-only; the
                // spinner stays until a later submitted list replaces this one.
                listAdapter.submitList(plus);
                CreditCardTransactionsViewModel viewModel = this.fragment.getViewModel();
                if (viewModel.hasQuery()) {
                    // The next page is fetched in a coroutine, so loadMore returns before the data
                    // arrives.
                    a0_2.p(d_2.o(viewModel), null, 0, new LoadMoreCreditCardTransactionsCoroutine(viewModel, null), 3, null);
                    return;
                }
                return;
            }
            // A missing adapter ends in the throw below instead of being skipped.
            f_2.l("creditCardTransactionsAdapter");
            throw null;
        }
    }
}
