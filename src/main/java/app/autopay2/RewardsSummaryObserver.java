/*
 * Forwards every rewards-summary state unchanged to the dashboard's rewardsSummaryResource, so
 * loading, error and success states pass through as they are. The value is set from onChanged,
 * which LiveData calls on the main thread, as setValue requires.
 */
package app.autopay2;

import androidx.lifecycle.Observer;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.creditCard.model.RewardsSummary;
import com.elverex.rogue.creditCard.viewmodel.CreditCardDashboardViewModel;

/**
 * Passes each rewards-summary result on to the dashboard's rewards source.
 */
public final class RewardsSummaryObserver implements Observer<Resource<RewardsSummary>> {

    public final CreditCardDashboardViewModel viewModel;
    public final int kind;

    public RewardsSummaryObserver(CreditCardDashboardViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onChanged(Resource<RewardsSummary> resource) {
        this.viewModel.rewardsSummaryResource.setValue(resource);
    }
}
