/*
 * Click listener for the settings premium item that starts a card-details request through the
 * fragment's SettingsViewModel, with emptyBalanceFlag marking the request as in flight.
 */
package app.screens;

import com.elverex.rogue.settings.view.SettingsFragment;
import com.elverex.rogue.settings.view.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsPremiumClickListener implements SettingsAdapter.Listener {
    public final SettingsFragment fragment;

    public SettingsPremiumClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAction() {
        SettingsViewModel model = (SettingsViewModel) fragment.getViewModel();

        // Starts the card details request only when one is not already running.
        if (!Intrinsics.areEqual(model.emptyBalanceFlag.getValue(), Boolean.TRUE)) {
            // The flag is raised before the request starts; SettingsResultHandler posts it back to
            // FALSE when a result arrives.
            model.emptyBalanceFlag.postValue(Boolean.TRUE);
            // The request runs in the model's viewModelScope, so it is cancelled if the view model
            // is cleared.
            model.cardDetailsUseCase.execute(Unit.INSTANCE, androidx.lifecycle.ViewModelKt.getViewModelScope(model), new SettingsResultHandler(model));
        }
    }
}
