/*
 * Maps the result of a trade request onto the trade view model's state. A success becomes a
 * success state holding a TradeStatus, and a failure becomes one of two error states depending on
 * the error's kind.
 */
package app.trade2;

import app.async.Resource2;
import app.variants.KycError;
import app.variants.Outcome;
import app.variants.Signal;

import com.elverex.rogue.trade.presentation.trade.TradeViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import com.elverex.rogue.trade.domain.model.TradeStatus;

public final class TradeResultObserver extends Lambda<Object> implements Function1<Resource2<Object>, Object> {
    public final TradeViewModel model;

    public TradeResultObserver(TradeViewModel tradeViewModel) {
        super(1);
        this.model = tradeViewModel;
    }

    @Override
    public Object invoke(Resource2<Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof Resource2.Success) {
            // The success payload is cast to TradeStatus, so any other data type throws
            // ClassCastException.
            this.model.state.setValue(new TradeViewState.Success<>((TradeStatus) ((Resource2.Success) it).data));
        } else if (it instanceof Resource2.Failure) {
            KycError error = ((Resource2.Failure) it).error;
            // other error kinds leave the state untouched
            if (error instanceof Signal) {
                this.model.state.postValue(new TradeViewState.Error<>((Signal) error));
            } else if (error instanceof Outcome) {
                this.model.state.postValue(new TradeViewState.CoreErrorViewState<>((Outcome) error));
            }
        }
        return Unit.INSTANCE;
    }
}
