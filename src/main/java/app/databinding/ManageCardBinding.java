package app.databinding;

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

    public ManageCardViewModel viewModel;
}
