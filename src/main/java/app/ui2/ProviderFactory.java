/*
 * Header view holder that wraps either a detail card binding or a summary binding; each
 * constructor passes its binding straight to ItemViewHolder.HeaderViewHolder.
 */
package app.ui2;

import app.databinding.DetailCardBinding;
import app.databinding.SummaryBinding;
import app.ui.loading.ItemViewHolder;

public final class ProviderFactory extends ItemViewHolder.HeaderViewHolder {
    public ProviderFactory(DetailCardBinding detailCardBinding) {
        super(detailCardBinding);
    }

    public ProviderFactory(SummaryBinding summaryBinding) {
        super(summaryBinding);
    }
}
