/*
 * Shows a list of CurrencyEnum values as radio-style rows and reports the chosen currency through
 * InterestPrefClickListener. diffCallback diffs the list: two entries count as the same item when
 * their codes match, and as unchanged only when they are the same enum constant.
 * onCreateViewHolder inflates one binding per row and wraps it in an InterestPrefViewHolder.
 * onBindViewHolder fills the title, subtitle and checked state from the item and selectedPosition.
 * It then attaches an InterestPrefItemClickListener that holds the binding, the listener, the
 * adapter and the holder.
 */
package app.screens;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;

import app.databinding.AbstractRadioOptionBinding;
import app.trade.TradeCurrencySelector;

import kotlin.jvm.internal.Intrinsics;

public final class InterestPrefsAdapter extends ListAdapter {
    public final InterestPrefClickListener clickListener;
    /**
     * Adapter position of the row drawn as checked. Each bind compares it with that row's
     * position, so a value that matches no position, such as -1, leaves every row unchecked.
     */
    public int selectedPosition;

    public interface InterestPrefClickListener {
        void onCurrencySelected(CurrencyEnum currencyEnum);
    }

    public final class InterestPrefViewHolder extends RecyclerView.ViewHolder {
        public final AbstractRadioOptionBinding binding;

        public InterestPrefViewHolder(AbstractRadioOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final DiffUtil.ItemCallback<CurrencyEnum> diffCallback = new DiffUtil.ItemCallback<CurrencyEnum>() {
        @Override
        public boolean areContentsTheSame(CurrencyEnum oldItem, CurrencyEnum newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Enum constants are singletons, so comparing identity is enough to decide that the
            // content has not changed.
            return oldItem == newItem;
        }

        @Override
        public boolean areItemsTheSame(CurrencyEnum oldItem, CurrencyEnum newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Item identity is decided by currency code alone, not by the enum constant.
            return Intrinsics.areEqual(oldItem.getCode(), newItem.getCode());
        }
    };

    /** The currency at a position (ListAdapter.getItem is protected). */
    public CurrencyEnum currencyAt(int position) {
        // The cast is needed because the adapter extends the raw ListAdapter type, so getItem
        // returns Object.
        return (CurrencyEnum) getItem(position);
    }

    public InterestPrefsAdapter(InterestPrefClickListener clickListener, int selectedPosition) {
        super(diffCallback);
        this.clickListener = clickListener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is cast before the null check, so only holders created by onCreateViewHolder
        // can be bound here.
        InterestPrefViewHolder viewHolder = (InterestPrefViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        CurrencyEnum item = (CurrencyEnum) getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        InterestPrefClickListener listener = clickListener;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(listener, "interestPrefItemClickListener");
        CurrencyEnum currencyEnum = item;
        String description = TradeCurrencySelector.Companion.getExternalTransferNotice(currencyEnum);
        AbstractRadioOptionBinding binding = viewHolder.binding;
        InterestPrefsAdapter adapter = this;
        // The subtitle is the currency's name, resolved from its string resource id through the
        // row's own context.
        binding.setSubtitle(binding.getRoot().getContext().getString(item.getNameResId()));
        // The title is the currency code followed directly by the notice from
        // getExternalTransferNotice; no separator is added here.
        binding.setTitle(Intrinsics.stringPlus(item.getCode(), description));
        // Only the row whose position equals selectedPosition is checked. Assigning the field does
        // not redraw anything, so rows pick up a new value on their next bind.
        binding.setSelected(adapter.selectedPosition == position);
        // A fresh listener is built on every bind, so a recycled holder never keeps the listener
        // of the item it showed before.
        binding.setClickListener(new InterestPrefItemClickListener(binding, listener, adapter, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        AbstractRadioOptionBinding inflate = (AbstractRadioOptionBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.list_item_interest_pref, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
        return new InterestPrefViewHolder(inflate);
    }
}
