/*
 * A detail row holder for RecyclerView that keeps its two-text binding in a typed field, so
 * callers can reach the binding's views without casting.
 */
package creditcard.ui;

import app.databinding.AbstractTwoTextBinding;
import app.ui.loading.ItemViewHolder;

public final class ViewModelHolder extends ItemViewHolder.DetailViewHolder {
    public final AbstractTwoTextBinding source;

    public ViewModelHolder(AbstractTwoTextBinding abstractTwoTextBinding) {
        super(abstractTwoTextBinding);
        this.source = abstractTwoTextBinding;
    }
}
