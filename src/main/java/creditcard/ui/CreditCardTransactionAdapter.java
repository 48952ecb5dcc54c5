/*
 * Drives the credit-card transaction list on top of StateAdapter, which supplies the loading and
 * error rows while this class builds and fills the content rows. getContentViewType maps each list
 * component to a view type: header 0, transaction 1, spinner 2. createContentViewHolder inflates
 * the layout for that type, and onBindViewHolder fills each holder by checking its class. Rows are
 * diffed by CreditCardTransactionListDiffCallback. Taps on a transaction row go through a
 * ClickDispatcher built from the holder, which carries the TransactionClickListener given to the
 * constructor.
 */
package creditcard.ui;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.model.CreditCardTransaction;
import com.elverex.rogue.creditCard.model.CreditCardTransactionListComponent;
import com.elverex.rogue.creditCard.model.CreditCardTransactionTypeListItem;

import java.util.Date;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.clicks2.ClickDispatcher;
import app.databinding.AbstractTwoTextBinding;
import app.databinding.DetailsBinding;
import app.databinding.ErrorReloadBinding;
import app.databinding.ProgressBinding3;
import app.databinding.ViewBindingWrapper;
import app.ui.loading.ItemViewHolder;
import app.ui.loading.ReloadErrorModel;
import app.ui.loading.ReloadErrorViewHolder;
import app.ui.loading.StateAdapter;
import app.support2.AppExtensionsKt;
import app.ui.util.DateFormattingKt;
import app.ui2.ItemViewHolder2;
import app.ui2.ShimmerAccountViewHolder;

public final class CreditCardTransactionAdapter extends StateAdapter {
    /**
     * Handed to each transaction holder when it is created, so every transaction row reports taps
     * to this one listener.
     */
    public final TransactionClickListener clickListener;

    public interface TransactionClickListener {
        void onTransactionClick(CreditCardTransaction creditCardTransaction);
    }

    public CreditCardTransactionAdapter(TransactionClickListener transactionClickListener) {
        super(new CreditCardTransactionListDiffCallback());
        this.clickListener = transactionClickListener;
    }

    /**
     * The view type must be one of the values getContentViewType returns; any other value throws
     * NoSuchElementException.
     */
    @Override
    public ItemViewHolder.DetailViewHolder createContentViewHolder(ViewGroup viewGroup, int viewType) {

        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (viewType == 0) {

            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());

            // The header row uses a data-bound two-text layout; the holder keeps the binding so
            // onBindViewHolder can set both texts and the see-all click.
            AbstractTwoTextBinding abstractTwoTextBinding = (AbstractTwoTextBinding) DataBindingUtil.inflate(from, R.layout.header_cc_transaction, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(abstractTwoTextBinding, "inflate(\n            LayoutInflater.from(parent.context), parent, false\n          )");
            return new ViewModelHolder(abstractTwoTextBinding);
        }
        if (viewType == 1) {
            // The transaction row is bound by hand: each required child is looked up in turn, and
            // the row is built only if all four are found.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cc_transaction, viewGroup, false);

            // Tracks which view was looked up last, for the error message below
            int missingId = R.id.separator;

            View separator = ViewBindings.findChildViewById(view, R.id.separator);
            if (separator != null) {
                missingId = R.id.transaction_end_title_tv;

                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.transaction_end_title_tv);
                if (textView != null) {
                    missingId = R.id.transaction_subtitle_tv;

                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.transaction_subtitle_tv);
                    if (textView2 != null) {
                        missingId = R.id.transaction_title_tv;

                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.transaction_title_tv);
                        if (textView3 != null) {
                            // The cast assumes the inflated root of item_cc_transaction is a
                            // ConstraintLayout.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            ViewBindingWrapper viewBindingWrapper = new ViewBindingWrapper(constraintLayout, separator, textView, textView2, textView3);
                            return new CreditCardTransactionViewHolder(viewBindingWrapper, this.clickListener);
                        }

                    }
                }
            }

            // Example: if separator and the end title exist but transaction_subtitle_tv does not,
            // missingId holds transaction_subtitle_tv here, and its resource name goes into the
            // exception.
            String str = "Missing required view with ID: ";
            String concat = str.concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(concat);
        } else if (viewType != 2) {

            String str2 = "Unknown viewType ";

            str2 = str2 + viewType;
            throw new NoSuchElementException(str2);
        } else {
            // Type 2 is the spinner row; it has no data to bind later.
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            ProgressBinding3 progressBinding = (ProgressBinding3) DataBindingUtil.inflate(inflater, R.layout.list_item_progress_spinner, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(progressBinding, "inflate(LayoutInflater.from(parent.context), parent, false)");
            return new ItemViewHolder2.DelegateItemViewHolder(progressBinding);
        }

    }

    /**
     * Error row for the transaction section, titled with the transactions string and showing the
     * dashboard's transaction error message.
     */
    @Override
    public ItemViewHolder.FooterViewHolder createErrorViewHolder(ViewGroup viewGroup) {

        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());

        ErrorReloadBinding errorReloadBinding = ErrorReloadBinding.inflate(from, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(errorReloadBinding, "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
        Integer valueOf = Integer.valueOf(R.string.transactions);
        return new ReloadErrorViewHolder(errorReloadBinding, new ReloadErrorModel(valueOf, Integer.valueOf(R.string.cc_dashboard_transactions_error), null, false, 12));
    }

    /**
     * The loading state shows a shimmer placeholder laid out like a transaction row.
     */
    @Override
    public ItemViewHolder.HeaderViewHolder createLoadingViewHolder(ViewGroup viewGroup) {

        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());

        DetailsBinding detailsBinding = (DetailsBinding) DataBindingUtil.inflate(from, R.layout.shimmer_item_cc_transaction, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(detailsBinding, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new ShimmerAccountViewHolder(detailsBinding);
    }

    /**
     * Dispatches on the holder's class rather than the view type; a holder of any other class is
     * left untouched.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CreditCardTransactionListComponent.CreditCardTransactionListItem ccTransactionListItem = null;
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        if ((itemViewHolder instanceof ViewModelHolder)) {

            // The cast relies on getContentViewType having given this position type 0, so a
            // ViewModelHolder position always holds a header.
            CreditCardTransactionListComponent.CreditCardTransactionHeader ccTransactionHeader = (CreditCardTransactionListComponent.CreditCardTransactionHeader) getItem(position);

            ViewModelHolder viewModelHolder = (ViewModelHolder) itemViewHolder;

            // The header is copied from its title, CTA and listener before use. The title resource
            // goes into subtitleView, and the CTA text and the see-all listener go into titleView.
            CreditCardTransactionListComponent.CreditCardTransactionHeader transactionHeader2 = new CreditCardTransactionListComponent.CreditCardTransactionHeader(ccTransactionHeader.getTitle(), ccTransactionHeader.getCta(), ccTransactionHeader.getSeeAllTransactionsClickListener());
            Intrinsics.checkNotNullParameter(transactionHeader2, "headerData");
            AbstractTwoTextBinding abstractTwoTextBinding = viewModelHolder.source;

            abstractTwoTextBinding.subtitleView.setText(abstractTwoTextBinding.getRoot().getContext().getString(transactionHeader2.getTitle()));

            TextView textView = abstractTwoTextBinding.titleView;

            textView.setText(viewModelHolder.source.getRoot().getContext().getString(transactionHeader2.getCta()));
            textView.setOnClickListener(transactionHeader2.getSeeAllTransactionsClickListener());
            return;

        }
        if (itemViewHolder instanceof CreditCardTransactionViewHolder) {

            CreditCardTransactionViewHolder ccTransactionViewHolder = (CreditCardTransactionViewHolder) itemViewHolder;

            // A CreditCardTransactionViewHolder only sits at a type 1 position, so this item is a
            // transaction list item.
            CreditCardTransactionListComponent.CreditCardTransactionListItem ccTransactionListItem2 = (CreditCardTransactionListComponent.CreditCardTransactionListItem) getItem(position);

            Intrinsics.checkNotNullParameter(ccTransactionListItem2, "ccTransactionData");
            ViewBindingWrapper viewBindingWrapper = ccTransactionViewHolder.binding;
            String label = ccTransactionListItem2.getLabel();
            // A null label or date clears the existing text, so a recycled row does not keep
            // what it last showed.
            if (label != null) {

                TextView temp2 = (TextView) viewBindingWrapper.badge;

                temp2.setText(label);
            } else {
                ((TextView) viewBindingWrapper.badge).setText(null);
            }
            Date date = ccTransactionListItem2.getDate();
            if (date != null) {

                TextView temp3 = (TextView) viewBindingWrapper.footer;

                // The date shows as an abbreviated month and a two-digit day, through the MMM dd
                // pattern.
                temp3.setText(DateFormattingKt.formatDate(date, "MMM dd"));
            } else {
                ((TextView) viewBindingWrapper.footer).setText(null);
            }
            TextView textView2 = (TextView) viewBindingWrapper.header;

            CreditCardTransactionTypeListItem temp4 = ccTransactionListItem2.getTransactionType();

            // Credits are shown with a leading minus sign
            switch (temp4) {
                // CREDIT_PENDING has no break and falls through to CREDIT, so both set
                // ccTransactionListItem; every other type leaves it null, and the amount is shown
                // unsigned.
                case CREDIT_PENDING:

                case CREDIT:
                    ccTransactionListItem = ccTransactionListItem2;
                    break;

                default:

                    break;
            }

            if (ccTransactionListItem != null) {
                // Example: for a CREDIT item the text is "-" followed by whatever
                // formatLocalCurrency returns for its amount; a debit gets the same formatted text
                // without the prefix.
                String concat = Intrinsics.stringPlus("-", AppExtensionsKt.formatLocalCurrency(ccTransactionListItem2.getAmount(), null, null, null, 7));
                textView2.setText(concat);

            } else {

                textView2.setText(AppExtensionsKt.formatLocalCurrency(ccTransactionListItem2.getAmount(), null, null, null, 7));
            }

            // The listener is replaced on each bind, so a recycled row always dispatches the item
            // it currently shows.
            viewBindingWrapper.getRootLayout().setOnClickListener(new ClickDispatcher(ccTransactionViewHolder, ccTransactionListItem2));
        } else if (itemViewHolder instanceof ItemViewHolder2.DelegateItemViewHolder) {
            ItemViewHolder2.DelegateItemViewHolder delegateItemViewHolder = (ItemViewHolder2.DelegateItemViewHolder) itemViewHolder;
        }

    }

    /**
     * Header maps to 0, transaction item to 1 and spinner to 2. createContentViewHolder relies on
     * this exact mapping, so the two must change together. Any other component subtype throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public int getContentViewType(int position) {

        CreditCardTransactionListComponent temp = (CreditCardTransactionListComponent) getItem(position);
        if ((temp instanceof CreditCardTransactionListComponent.CreditCardTransactionHeader)) {
            return 0;
        }
        if ((temp instanceof CreditCardTransactionListComponent.CreditCardTransactionListItem)) {
            return 1;
        }
        if ((temp instanceof CreditCardTransactionListComponent.TransactionSpinner)) {
            return 2;
        }

        throw new NoWhenBranchMatchedException();
    }
}
