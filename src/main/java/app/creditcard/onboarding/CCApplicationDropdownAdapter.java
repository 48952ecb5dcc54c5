/*
 * Shows an array of CCApplicationDropdownItem values as a RecyclerView list, one LabelBinding row
 * per item, with the item's label as the row text. The adapter keeps the array and the
 * DropdownItemListener it was built with. Each row's root view gets a ClickDispatcher, built from
 * this adapter and the row's holder, when the holder is created, so clicks go through that
 * dispatcher rather than being set on each bind.
 */
package app.creditcard.onboarding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks2.ClickDispatcher;
import app.databinding.LabelBinding;
import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.onboarding.data.CCApplicationDropdownItem;
import kotlin.jvm.internal.Intrinsics;

public final class CCApplicationDropdownAdapter extends RecyclerView.Adapter {
    public final DropdownItemListener listener;
    /**
     * Backing array, held as passed in; its length is the item count and positions index straight
     * into it.
     */
    public final CCApplicationDropdownItem[] items;

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView supplies a position below getItemCount, so this index is always in range.
        final CCApplicationDropdownItem item = items[position];
        DropdownItemViewHolder itemHolder = (DropdownItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(item, "item");
        itemHolder.binding.labelText.setText(item.getLabel());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LabelBinding binding = LabelBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
        final var holder = new DropdownItemViewHolder(binding);
        // The click listener is set once per holder here, not in onBindViewHolder, so a recycled
        // row keeps the same dispatcher and only its label changes.
        binding.getRoot().setOnClickListener(new ClickDispatcher(this, holder));
        return holder;
    }

    public static final class DropdownItemViewHolder extends RecyclerView.ViewHolder {
        public final LabelBinding binding;

        public DropdownItemViewHolder(LabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface DropdownItemListener {
        void onItemSelected(CCApplicationDropdownItem item);
    }

    /**
     * list must be non-null; listener is stored without a null check.
     */
    public CCApplicationDropdownAdapter(CCApplicationDropdownItem[] list, DropdownItemListener listener) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        this.listener = listener;
    }
}
