/*
 * Plain RecyclerView holder that keeps the copyable-row binding so binding code can fill its
 * views; it sets no listeners itself.
 */
package debugmenu.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseCopyableBinding;

public final class DebugItemViewHolder extends RecyclerView.ViewHolder {

    public final BaseCopyableBinding binding;

    public DebugItemViewHolder(BaseCopyableBinding baseCopyableBinding) {
        super(baseCopyableBinding.getRoot());
        this.binding = baseCopyableBinding;
    }
}
