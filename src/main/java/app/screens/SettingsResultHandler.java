package app.screens;

import androidx.lifecycle.MutableLiveData;

import app.async.UseCaseResult;

import com.elverex.rogue.settings.view.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsResultHandler extends Lambda implements Function1 {
    public final SettingsViewModel model;

    public SettingsResultHandler(SettingsViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        UseCaseResult result = (UseCaseResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");

        // Cleared first, for every outcome, so another card details request can start. Any result
        // other than Failure or Success only clears the flag.
        model.emptyBalanceFlag.postValue(Boolean.FALSE);
        if (result instanceof UseCaseResult.Failure) {
            model.profileState.postValue(((UseCaseResult.Failure) result).error);
        } else if (result instanceof UseCaseResult.Success) {
            ((MutableLiveData) model.creditCardDetailsSource).postValue(((UseCaseResult.Success) result).value);
        }
        return Unit.INSTANCE;
    }
}
