/*
 * Runs TransitionLoadingViewModel.mergeResults on the given mediator each time an observed source
 * emits, ignoring the emitted value itself. observerType only selects one of four branches, and
 * all four make the same call.
 */
package app.entry;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.elverex.rogue.entry.presentation.TransitionLoadingViewModel;

/**
 * Merges the results into the mediator whenever one of its sources changes.
 */
public final class ReloadObserver implements Observer {
    public final int observerType;
    public final TransitionLoadingViewModel viewModel;
    public final MediatorLiveData mediator;

    @Override
    public final void onChanged(Object o) {
        // Branches 0, 1, 2 and default are identical, so any integer type gives the same merge.
        switch (observerType) {
            case 0:
                {
                    TransitionLoadingViewModel viewModel = this.viewModel;
                    MediatorLiveData mediator = this.mediator;
                    TransitionLoadingViewModel.mergeResults(viewModel, mediator);
                    return;
                }
            case 1:
                {
                    TransitionLoadingViewModel viewModel = this.viewModel;
                    MediatorLiveData mediator = this.mediator;
                    TransitionLoadingViewModel.mergeResults(viewModel, mediator);
                    return;
                }
            case 2:
                {
                    TransitionLoadingViewModel viewModel = this.viewModel;
                    MediatorLiveData mediator = this.mediator;
                    TransitionLoadingViewModel.mergeResults(viewModel, mediator);
                    return;
                }
            default:
                {
                    TransitionLoadingViewModel viewModel = this.viewModel;
                    MediatorLiveData mediator = this.mediator;
                    TransitionLoadingViewModel.mergeResults(viewModel, mediator);
                    return;
                }
        }
    }

    /**
     * The view model and the mediator are passed unchanged to every mergeResults call.
     */
    public ReloadObserver(TransitionLoadingViewModel viewModel, MediatorLiveData mediator, int observerType) {
        this.observerType = observerType;
        this.viewModel = viewModel;
        this.mediator = mediator;
    }
}
