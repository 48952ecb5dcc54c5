package app.ui2;

import app.databinding.DetailCardBinding;
import app.databinding.SummaryBinding;
import loading.ViewHolders;

/**
 * Adds no behavior. Either binding type is passed straight to HeaderViewHolder.
 */
public final class ProviderFactory extends ViewHolders.HeaderViewHolder {
    public ProviderFactory(DetailCardBinding detailCardBinding) {
        super(detailCardBinding);
    }

    public ProviderFactory(SummaryBinding summaryBinding) {
        super(summaryBinding);
    }
}
