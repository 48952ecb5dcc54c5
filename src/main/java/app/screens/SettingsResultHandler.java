/*
 * Receives the card-details result started by SettingsPremiumClickListener and updates the
 * SettingsViewModel. It clears emptyBalanceFlag, then posts a failure's error to profileState or a
 * success's data to creditCardDetailsSource.
 */
package app.screens;

import androidx.lifecycle.MutableLiveData;

import app.async.Resource2;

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
        Resource2 result = (Resource2) obj;
        Intrinsics.checkNotNullParameter(result, "result");

        // The flag is cleared before the type check, so it drops for every outcome, including a
        // Resource2 that is neither Failure nor Success.
        model.emptyBalanceFlag.postValue(Boolean.FALSE);
        if (result instanceof Resource2.Failure) {
            model.profileState.postValue(((Resource2.Failure) result).error);
        } else if (result instanceof Resource2.Success) {
            ((MutableLiveData) model.creditCardDetailsSource).postValue(((Resource2.Success) result).data);
        }
        return Unit.INSTANCE;
    }
}
