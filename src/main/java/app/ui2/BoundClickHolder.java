/*
 * Row holder for a text-pair layout whose binding receives the click listener the caller supplies.
 */
package app.ui2;

import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.TextPairClickBinding;
import app.ui.loading.ItemViewHolder;

public final class BoundClickHolder
        extends ItemViewHolder.DetailViewHolder {
    
    public final TextPairClickBinding binding;
    
    public BoundClickHolder(@NonNull TextPairClickBinding textBinding,
            @NonNull View.OnClickListener onClickListener) {
        super(textBinding);
        this.binding = textBinding;
        // The listener is checked only after the superclass has taken the binding, so a null
        // listener fails after construction has begun.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        binding.setClickListener(onClickListener);
    }
    
}
