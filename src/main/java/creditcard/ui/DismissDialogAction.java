package creditcard.ui;

import com.elverex.rogue.common.view.ProgressTextButton;
import com.elverex.rogue.creditCard.view.ScheduledPaymentDetailsFragment;

import app.transactions.details.SheetDialog;
import g0.f_2;
import hj.l_2;
import ij.k_2;
import vi.p_2;

/**
 * Button handler that closes the fragment's sheet dialog; when no dialog is set the click has no
 * effect.
 */
public final class DismissDialogAction extends k_2 implements l_2 {
    public final ScheduledPaymentDetailsFragment fragment;

    public DismissDialogAction(ScheduledPaymentDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        f_2.e((ProgressTextButton) obj, "it");
        SheetDialog sheetDialog = this.fragment.sheetDialog;
        if (sheetDialog != null) {
            sheetDialog.dismiss();
        }
        return p_2.a;
    }
}
