/*
 * Handles the freeze switch on the manage-card screen as a one-argument Kotlin function. A checked
 * switch on an ACTIVE card starts a freeze request, and an unchecked switch on a FROZEN card
 * starts an unfreeze request. Every other pairing of switch state and card status does nothing.
 * Both requests pass the repository's statusMessage to a use case running in the view model's
 * scope. Their results go to a forwarder or a relay bound to that view model.
 */
package creditcard.ui;

import androidx.lifecycle.ViewModelKt;
import app.async.ParamUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elverex.rogue.creditCard.model.SimpleCreditCardStatus;
import com.elverex.rogue.creditCard.view.ManageCardFragment;
import com.elverex.rogue.creditCard.viewmodel.ManageCardViewModel;

import app.autopay2.ManageCardPaymentResultForwarder;
import app.autopay2.ManageCardPaymentResultRelay;

public final class FreezeToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ManageCardFragment fragment;

    public FreezeToggleHandler(ManageCardFragment manageCardFragment) {
        // Arity 1 tells Kotlin's Lambda base that this function takes one argument.
        super(1);
        this.fragment = manageCardFragment;
    }

    @Override
    public Unit invoke(Boolean o) {
        boolean checked = (Boolean) o;
        // The fragment's status is compared with the enum's value, while the repository check
        // below compares the enum itself.
        if (checked && Intrinsics.areEqual(this.fragment.getCreditCardStatus(), SimpleCreditCardStatus.ACTIVE.getValue())) {
            ManageCardViewModel manageCardViewModel = this.fragment.getViewModel();

            // Skips a second freeze request, and its loading dialog, when the repository already
            // records the card as FROZEN.
            if ((manageCardViewModel.deadpoolRepository.cardStatus != SimpleCreditCardStatus.FROZEN)) {
                this.fragment.showLoadingDialog();
                manageCardViewModel.freezeCreditCard.execute(manageCardViewModel.deadpoolRepository.statusMessage, ViewModelKt.getViewModelScope(manageCardViewModel),
                        new ManageCardPaymentResultForwarder(manageCardViewModel));
            }

        } else if (!checked && Intrinsics.areEqual(this.fragment.getCreditCardStatus(), SimpleCreditCardStatus.FROZEN.getValue())) {
            // Unlike the freeze path, this one shows the dialog without consulting the
            // repository's status.
            this.fragment.showLoadingDialog();
            ManageCardViewModel manageCardViewModel2 = this.fragment.getViewModel();

            manageCardViewModel2.unfreezeCreditCard.execute(manageCardViewModel2.deadpoolRepository.statusMessage, ViewModelKt.getViewModelScope(manageCardViewModel2),
                    new ManageCardPaymentResultRelay(manageCardViewModel2));

        }

        return Unit.INSTANCE;
    }
}
