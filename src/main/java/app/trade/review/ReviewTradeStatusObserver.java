/*
 * Posts the view state for a finished trade request. It sends Success with the returned
 * RetrievePostTradeDto, Error for a Signal failure, or CoreErrorState for an Outcome failure, and
 * behaves like the other review trade observers.
 */
package app.trade.review;

import app.async.Resource2;

import app.variants.KycError;
import app.variants.Outcome;
import app.variants.Signal;

import com.elverex.rogue.trade.data.remote.model.RetrievePostTradeDto;
import com.elverex.rogue.trade.presentation.review.ReviewTradeViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ReviewTradeStatusObserver extends Lambda<Object> implements Function1<Object, Object> {
    public final ReviewTradeViewModel viewModel;

    public ReviewTradeStatusObserver(ReviewTradeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {
        Resource2 it = (Resource2) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Only Success and Failure are expected; any other Resource2 subtype fails the Failure
        // cast below.
        if(it instanceof Resource2.Success) {
            // postValue hands the state to the main thread, so this may run from a background
            // coroutine.
            viewModel.mutableViewState.postValue(new ReviewTradeViewModel.ViewState.Success((RetrievePostTradeDto) ((Resource2.Success) it).data));
        }
        else {
            KycError err = ((Resource2.Failure) it).error;
            if(err instanceof Signal) {
                viewModel.mutableViewState.postValue(new ReviewTradeViewModel.ViewState.Error(((Signal) err)));
            }
            else if(err instanceof Outcome){
                // Other error types are ignored without posting.
                viewModel.mutableViewState.postValue(new ReviewTradeViewModel.ViewState.CoreErrorState(((Outcome ) err)));
            }
        }
        return Unit.INSTANCE;
    }
}
