/*
 * Abstract binding for the manage card screen. It holds the card RecyclerView and a ProgressBar,
 * takes a ManageCardViewModel through the abstract setViewModel, and offers two helpers that
 * inflate fragment_manage_card.
 */
package app.databinding;

import com.elverex.mobile.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.rogue.creditCard.viewmodel.ManageCardViewModel;

public abstract class ManageCardBinding extends ViewDataBinding {
    public static final int rootIndex = 0;

    public ManageCardBinding(Object component, View root, int index, RecyclerView cardList,
            ProgressBar progressBar) {
        super(component, root, index);
        this.cardList = cardList;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(ManageCardViewModel viewModel);

    public final RecyclerView cardList;

    public final ProgressBar progressBar;

    /**
     * Public and mutable; null until setViewModel in a subclass or other code assigns it.
     */
    public ManageCardViewModel viewModel;

    @NonNull
    public static ManageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the caller adds the
        // returned root view.
        return inflateInternal(inflater, R.layout.fragment_manage_card, root, attachToRoot, null);
    }

    @NonNull
    public static ManageCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params apply and the caller must add the
        // root view itself.
        return inflateInternal(inflater, R.layout.fragment_manage_card, null, false, null);
    }
}
