/*
 * Plain row holder for a simple text layout, adding nothing to its base holder.
 */
package app.ui2;

import androidx.annotation.NonNull;

import app.databinding.SimpleTextBinding;
import app.ui.loading.ItemViewHolder;

public final class CreditCardHolder extends ItemViewHolder.DetailViewHolder {
  
  public CreditCardHolder(@NonNull SimpleTextBinding simpleTextBinding) {
    super(simpleTextBinding);
  }
  
}
