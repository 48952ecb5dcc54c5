/*
 * Reacts to the activate action on the manage-card list by reloading the screen's data through the
 * fragment's view model. Payment schedules, payment methods and the card account are each fetched
 * by their own use case in the view model's scope.
 */
package creditcard.ui;

import androidx.lifecycle.ViewModelKt;
import app.async.ParamUseCase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.elverex.rogue.creditCard.view.ManageCardFragment;
import com.elverex.rogue.creditCard.viewmodel.ManageCardViewModel;

import app.autopay2.ManageCardAccountHandler;
import app.autopay2.ManageCardPaymentMethodsHandler;
import app.autopay2.ManageCardSchedulesHandler;

public final class ManageCardActionCallback implements ManageCardsAdapter.ManageCardCallback {

    public final ManageCardFragment fragment;

    public ManageCardActionCallback(ManageCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivateClick() {
        ManageCardFragment fragment = this.fragment;

        int init = ManageCardFragment.INIT;

        ManageCardViewModel manageCardViewModel = fragment.getViewModel();

        // Anything other than Boolean.TRUE, including null before a first value, lets the reload
        // run.
        Object temp = manageCardViewModel.combinedFlags.getValue();
        Boolean temp2 = Boolean.TRUE;
        // Only reload when a reload is not already running
        if (!Intrinsics.areEqual(temp, temp2)) {

            // Each flag is set to true just before its matching request starts; postValue hands
            // the value to the main thread later, so observers may see the change only after this
            // method returns.
            manageCardViewModel.isFrozen.postValue(temp2);

            manageCardViewModel.getPaymentSchedules.execute(new ParamUseCase.None(), ViewModelKt.getViewModelScope(manageCardViewModel),
                    new ManageCardSchedulesHandler(manageCardViewModel));

            manageCardViewModel.isAutopayEnabled.postValue(temp2);

            manageCardViewModel.getPaymentMethods.execute(new ParamUseCase.None(), ViewModelKt.getViewModelScope(manageCardViewModel),
                    new ManageCardPaymentMethodsHandler(manageCardViewModel));

            manageCardViewModel.isLoading.postValue(temp2);

            // The three requests start in this order and are not awaited; each handler gets the
            // same view model to report its result to.
            manageCardViewModel.getCreditCardAccount.execute(new ParamUseCase.None(), ViewModelKt.getViewModelScope(manageCardViewModel),
                    new ManageCardAccountHandler(manageCardViewModel));

        }

    }
}
