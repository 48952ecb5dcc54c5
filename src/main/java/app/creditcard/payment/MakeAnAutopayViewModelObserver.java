/*
 * Recomputes whether the autopay form can be submitted whenever a watched source changes, by
 * calling the view model's static updateCanSubmit with the stored view model and mediator. The
 * received value is never read, so each change acts only as a trigger.
 */
package app.creditcard.payment;

import androidx.lifecycle.MediatorLiveData;

import androidx.lifecycle.Observer;

import com.elverex.rogue.creditCard.payments.presentation.MakeAnAutopayViewModel;


public final class MakeAnAutopayViewModelObserver implements Observer {

    // Selects which source this observer was registered for
    public final int type;

    public final MakeAnAutopayViewModel viewModel;

    public final MediatorLiveData liveData;

    @Override
    public final void onChanged(Object obj) {
        // Case 0 and every other value run the same call, so the type value has no effect on the
        // outcome and a new value needs no new case.
        switch (this.type) {
            case 0: {
                int defaultZero = MakeAnAutopayViewModel.DEFAULT_ZERO;
                MakeAnAutopayViewModel model = this.viewModel;
                MakeAnAutopayViewModel.updateCanSubmit(model, this.liveData);
                return;
            }
            default: {
                int defaultZero = MakeAnAutopayViewModel.DEFAULT_ZERO;
                MakeAnAutopayViewModel model = this.viewModel;
                MakeAnAutopayViewModel.updateCanSubmit(model, this.liveData);
            }
        }
    }

    public MakeAnAutopayViewModelObserver(MakeAnAutopayViewModel viewModel, MediatorLiveData liveData, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.liveData = liveData;
    }
}
