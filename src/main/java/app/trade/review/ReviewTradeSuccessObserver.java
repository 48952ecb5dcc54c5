/*
 * Handles the result of recurringAchBuyUseCase as passed by CreateAchTradeContinuation, posting to
 * mutableViewState for both outcomes. It sends Success with the trade DTO, Error for a Signal, or
 * CoreErrorState for an Outcome.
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

public final class ReviewTradeSuccessObserver extends Lambda<Object> implements Function1<Object, Object> {
    public final ReviewTradeViewModel viewModel;

    public ReviewTradeSuccessObserver(ReviewTradeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a Resource2 fails this cast, and a null one fails the check
        // below.
        Resource2 it = (Resource2) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        if(it instanceof Resource2.Success) {
            viewModel.mutableViewState.postValue(new ReviewTradeViewModel.ViewState.Success((RetrievePostTradeDto) ((Resource2.Success) it).data));
        }
        else {
            // Anything that is not Success is assumed to be Failure.
            KycError err = ((Resource2.Failure) it).error;
            if(err instanceof Signal) {
                viewModel.mutableViewState.postValue(new ReviewTradeViewModel.ViewState.Error(((Signal) err)));
            }
            else if(err instanceof Outcome){
                // A KycError of neither subtype posts nothing, leaving mutableViewState at its
                // previous value.
                viewModel.mutableViewState.postValue(new ReviewTradeViewModel.ViewState.CoreErrorState(((Outcome ) err)));
            }
        }

    return Unit.INSTANCE;
}
}
