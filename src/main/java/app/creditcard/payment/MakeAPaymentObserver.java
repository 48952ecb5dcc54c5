/*
 * Forwards a change from a watched source to one of two static view-model routines, passing along
 * the view model and mediator it was built with. The integer given at construction picks the
 * routine: values 0 through 5 build the payment request, while 6 and any other value publish the
 * confirmed payment. The received value is never read, so each change acts only as a trigger.
 */
package app.creditcard.payment;

import androidx.lifecycle.MediatorLiveData;

import androidx.lifecycle.Observer;

import com.elverex.rogue.creditCard.payments.presentation.MakeAPaymentViewModel;


public final class MakeAPaymentObserver implements Observer {

    // Selects which source this observer was registered for
    public final int type;
    /**
     * View model handed to the static helpers as an explicit argument, not used as a receiver.
     */
    public final MakeAPaymentViewModel viewModel;
    /**
     * Mediator passed unchanged to whichever helper runs.
     */
    public final MediatorLiveData liveData;

    @Override
    public final void onChanged(Object obj) {
        // Cases 0 to 5 share one body and 6 shares the default's, so a new type value such as 7
        // falls through to publishConfirmedPayment rather than failing.
        switch (this.type) {
            case 0: {
                int initialState = MakeAPaymentViewModel.INITIAL_STATE;
                MakeAPaymentViewModel model = this.viewModel;
                MakeAPaymentViewModel.buildPaymentRequest(model, this.liveData);
                return;
            }
            case 1: {
                int initialState = MakeAPaymentViewModel.INITIAL_STATE;
                MakeAPaymentViewModel model = this.viewModel;
                MakeAPaymentViewModel.buildPaymentRequest(model, this.liveData);
                return;
            }
            case 2: {
                int initialState = MakeAPaymentViewModel.INITIAL_STATE;
                MakeAPaymentViewModel model = this.viewModel;
                MakeAPaymentViewModel.buildPaymentRequest(model, this.liveData);
                return;
            }
            case 3: {
                int initialState = MakeAPaymentViewModel.INITIAL_STATE;
                MakeAPaymentViewModel model = this.viewModel;
                MakeAPaymentViewModel.buildPaymentRequest(model, this.liveData);
                return;
            }
            case 4: {
                int initialState = MakeAPaymentViewModel.INITIAL_STATE;
                MakeAPaymentViewModel model = this.viewModel;
                MakeAPaymentViewModel.buildPaymentRequest(model, this.liveData);
                return;
            }
            case 5: {
                int initialState = MakeAPaymentViewModel.INITIAL_STATE;
                MakeAPaymentViewModel model = this.viewModel;
                MakeAPaymentViewModel.buildPaymentRequest(model, this.liveData);
                return;
            }
            case 6: {
                int initialState = MakeAPaymentViewModel.INITIAL_STATE;
                MakeAPaymentViewModel model = this.viewModel;
                // Type 6 publishes the confirmed payment instead of building the request.
                MakeAPaymentViewModel.publishConfirmedPayment(model, this.liveData);
                return;
            }
            default: {
                int initialState = MakeAPaymentViewModel.INITIAL_STATE;
                MakeAPaymentViewModel model = this.viewModel;
                MakeAPaymentViewModel.publishConfirmedPayment(model, this.liveData);
                return;
            }
        }
    }

    /**
     * Arguments are stored as given and none is checked here.
     */
    public MakeAPaymentObserver(MakeAPaymentViewModel viewModel, MediatorLiveData liveData, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.liveData = liveData;
    }
}
