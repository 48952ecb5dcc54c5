/*
 * A one-argument function object that, when invoked, dismisses the progress dialog held in the
 * transaction details fragment's extra field. Its argument is ignored and it returns Unit.
 */
package app.transactions2;

import com.elverex.rogue.transactions.presentation.details.TransactionDetailsFragment;

import app.alert.ProgressAlertDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DismissClickLambda extends Lambda implements Function1 {
    public final TransactionDetailsFragment fragment;

    public DismissClickLambda(TransactionDetailsFragment transactionDetailsFragment) {
        super(1);
        this.fragment = transactionDetailsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The field can be null, and then invoking this does nothing and still returns Unit.
        ProgressAlertDialog sheetDialog = this.fragment.extra;
        if (sheetDialog != null) {
            sheetDialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
