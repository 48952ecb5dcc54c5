/*
 * LiveData observer for the scheduled payment details screen, whose behavior is chosen by the
 * branch number given at construction. Branch 0 takes a list of detail rows and adds them to the
 * fragment's details adapter. Any other branch takes a Resource and, on success, hands the result
 * back and closes the screen. One class serves both observers, so each registration must pass the
 * branch that matches its LiveData's value type, or the cast in onChanged fails.
 */
package creditcard.ui;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import app.alert.ProgressAlertDialog;
import androidx.lifecycle.Observer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.creditCard.view.ScheduledPaymentDetailsFragment;

import java.util.List;

public final class ScheduledPaymentObserver implements Observer {
    public final int branch;
    public final ScheduledPaymentDetailsFragment fragment;

    public ScheduledPaymentObserver(ScheduledPaymentDetailsFragment scheduledPaymentDetailsFragment, int branch) {

        this.branch = branch;
        this.fragment = scheduledPaymentDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.branch) {
            case 0:
                ScheduledPaymentDetailsFragment scheduledPaymentDetailsFragment = this.fragment;

                // Rows are appended to the adapter's existing items rather than replacing them,
                // and the whole list is redrawn.
                List list = (List) obj;
                int init = ScheduledPaymentDetailsFragment.INIT;
                Intrinsics.checkNotNullParameter(scheduledPaymentDetailsFragment, "this$0");
                List items = scheduledPaymentDetailsFragment.getDetailsAdapter().getItems();
                Intrinsics.checkNotNullExpressionValue(list, "transactionDetails");
                items.addAll(list);
                scheduledPaymentDetailsFragment.getDetailsAdapter().notifyDataSetChanged();
                return;
            default:
                ScheduledPaymentDetailsFragment scheduledPaymentDetailsFragment2 = this.fragment;

                Resource resource = (Resource) obj;
                int classInit = ScheduledPaymentDetailsFragment.INIT;
                Intrinsics.checkNotNullParameter(scheduledPaymentDetailsFragment2, "this$0");
                // Resources that are not Success are ignored here, so the screen stays open and
                // any dialog stays up.
                if ((resource instanceof Resource.Success)) {
                    ProgressAlertDialog dialog = scheduledPaymentDetailsFragment2.dialog;

                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Hand the saved payments back to the previous screen, then close this one
                    Pair[] pairs = new Pair[1];
                    pairs[0] = new Pair<>("ScheduledPaymentList", resource.getData());

                    // The result is set under the request key before the back stack is popped, so
                    // a listener registered under that key receives the ScheduledPaymentList
                    // entry.
                    FragmentKt.setFragmentResult(scheduledPaymentDetailsFragment2, "ScheduledPaymentDetailsFragmentRequestKey", BundleKt.bundleOf(pairs));
                    NavController findNavController = NavHostFragment.findNavController(scheduledPaymentDetailsFragment2);
                    NavController findNavController2 = findNavController;

                    Intrinsics.checkExpressionValueIsNotNull(findNavController2, "NavHostFragment.findNavController(this)");
                    findNavController2.popBackStack();
                }
        }
    }
}
