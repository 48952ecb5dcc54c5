/*
 * A one-argument click callback that closes the progress dialog held by the scheduled-payment
 * details fragment.
 */
package creditcard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elverex.rogue.common.view.ProgressTextButton;
import com.elverex.rogue.creditCard.view.ScheduledPaymentDetailsFragment;

import app.alert.ProgressAlertDialog;

public final class DismissDialogAction extends Lambda implements Function1 {
    public final ScheduledPaymentDetailsFragment fragment;

    public DismissDialogAction(ScheduledPaymentDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null ProgressTextButton: another type fails the cast, and
        // null fails the check. The button is not used after that.
        Intrinsics.checkNotNullParameter((ProgressTextButton) obj, "it");
        ProgressAlertDialog sheetDialog = this.fragment.dialog;
        // The dialog field may be null, and then nothing is dismissed.
        if (sheetDialog != null) {
            sheetDialog.dismiss();
        }
        // Returns Unit to satisfy Function1's Object result.
        return Unit.INSTANCE;
    }
}
