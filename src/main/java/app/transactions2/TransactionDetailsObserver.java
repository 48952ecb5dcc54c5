/*
 * LiveData observer that serves two jobs on the transaction details fragment, chosen by kind. Kind
 * 0 replaces the adapter's items with the emitted list and redraws them. Any other kind handles
 * the cancellation outcome. A non-null value first dismisses the progress dialog. True then sets
 * the tertiary content colour attribute and the cancellation-requested label in the view model.
 * False shows a negative snackbar with the withdrawal failure message.
 */
package app.transactions2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.elverex.mobile.R;
import com.elverex.rogue.transactions.presentation.details.TransactionDetailsFragment;

import java.util.List;

import app.alert.ProgressAlertDialog;

import app.ui.util.SnackbarType;
import app.ui.util.SnackbarUtils;

public final class TransactionDetailsObserver implements Observer {
    // 0 observes the detail items, any other value the cancellation result
    public final int kind;
    public final TransactionDetailsFragment fragment;

    public TransactionDetailsObserver(TransactionDetailsFragment transactionDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = transactionDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                {
                    List list = (List) obj;
                    TransactionDetailAdapter adapter = this.fragment.adapter;
                    // The adapter keeps its own list instance, and it is cleared and refilled in
                    // place. notifyDataSetChanged then redraws every row because no diff is
                    // computed.
                    adapter.getItems().clear();
                    adapter.getItems().addAll(list);
                    adapter.notifyDataSetChanged();
                    return;
                }
            default:
                {
                    Boolean cancelled = (Boolean) obj;
                    // A null emission is ignored entirely and leaves the dialog open.
                    if (cancelled != null) {
                        ProgressAlertDialog sheetDialog = this.fragment.extra;
                        if (sheetDialog != null) {
                            sheetDialog.dismiss();
                        }
                        // Unboxing is safe here because null was excluded above.
                        if (cancelled) {
                            this.fragment.getViewModel().getAttrResource().setValue(R.attr.contentTertiary);
                            this.fragment.getViewModel().getLabelResource().setValue(R.string.cancellation_requested);
                        } else {
                            // getView returns null once the fragment's view is gone, and then the
                            // failure is not shown.
                            View view = this.fragment.getView();
                            if (view != null) {
                                String string = this.fragment.getResources().getString(R.string.withdrawal_fail_msg);
                                SnackbarUtils.showSnackbarWithDefaults(view, string, 0, SnackbarType.NEGATIVE, null, null, 24);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
