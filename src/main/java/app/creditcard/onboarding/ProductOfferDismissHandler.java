/*
 * Click handler for a ProgressTextButton that dismisses the product offer fragment's progress
 * dialog if the fragment holds one. The button argument is only null-checked, and when the dialog
 * field is null the click does nothing.
 */
package app.creditcard.onboarding;

import app.alert.ProgressAlertDialog;
import com.elverex.rogue.common.view.ProgressTextButton;
import com.elverex.rogue.creditCard.onboarding.presentation.ui.ProductOfferFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductOfferDismissHandler extends Lambda implements Function1 {
    public final ProductOfferFragment fragment;

    public ProductOfferDismissHandler(final ProductOfferFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object button) {
        Intrinsics.checkNotNullParameter((ProgressTextButton) button, "it");
        // Read into a local so the null check and the dismiss call use the same reference.
        ProgressAlertDialog dialog = this.fragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        return Unit.INSTANCE;
    }
}
