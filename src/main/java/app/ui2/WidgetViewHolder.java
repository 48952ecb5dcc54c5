/*
 * Plain holder over the root view of a TitleBinding; it keeps no reference to the binding itself.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleBinding;

public final class WidgetViewHolder extends RecyclerView.ViewHolder {
  public WidgetViewHolder(TitleBinding titleBinding) {
    super(titleBinding.getRoot());
  }
}
