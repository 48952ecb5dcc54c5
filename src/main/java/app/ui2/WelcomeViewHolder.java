/*
 * Row holder for the welcome card. It keeps the binding and the two Kotlin click callbacks so that
 * click dispatchers can reach them. The icon's click listener is set at construction, and the
 * adapter adds the label's listener on each bind.
 */
package app.ui2;

import androidx.annotation.NonNull;

import app.databinding.IconTextBinding2;
import app.ui.click2.ClickDispatcher;
import app.ui.loading.ItemViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class WelcomeViewHolder extends ItemViewHolder.DetailViewHolder {

    /**
     * The view type for this row is 0.
     */
    public static final int VIEW_TYPE;
    
    static {
        VIEW_TYPE = 0;
    }
    
    /**
     * Receives the adapter's primary callback.
     */
    public final Function0<Unit> onCloseClicked;
    
    /**
     * Receives the adapter's secondary callback.
     */
    public final Function0<Unit> onLinkClicked;
    
    public final IconTextBinding2 binding;
    
    public WelcomeViewHolder(@NonNull IconTextBinding2 binding,
            @NonNull Function0<Unit> onCloseClicked,
            @NonNull Function0<Unit> onLinkClickedListener) {
        super(binding);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLinkClickedListener, "onLinkClickedListener");
        this.binding = binding;
        this.onCloseClicked = onCloseClicked;
        this.onLinkClicked = onLinkClickedListener;
        // A dispatcher given this holder is wired to the icon once, since a holder keeps the same
        // icon view for its whole life.
        binding.iconView.setOnClickListener(new ClickDispatcher(this));
    }
}
