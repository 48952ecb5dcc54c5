/*
 * Row holder that keeps a text-view binding, so the adapter can set the warning text when it binds
 * the row.
 */
package app.ui2;

import androidx.annotation.NonNull;

import app.databinding.TextViewBinding;
import app.ui.loading.ItemViewHolder;

public final class WidgetHolder extends ItemViewHolder.DetailViewHolder {
    
    /**
     * Exposed so that onBindViewHolder can reach the text view without a lookup.
     */
    public final TextViewBinding binding;
    
    public WidgetHolder(@NonNull TextViewBinding textViewBinding) {
        super(textViewBinding);
        binding = textViewBinding;
    }
}
