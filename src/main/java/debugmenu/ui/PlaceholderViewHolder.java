/*
 * Holder with no state or listeners that wraps the root of a constraint layout binding as a list
 * row.
 */
package debugmenu.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ConstraintViewBinding;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(ConstraintViewBinding constraintViewBinding) {
        super(constraintViewBinding.root);
    }
}
