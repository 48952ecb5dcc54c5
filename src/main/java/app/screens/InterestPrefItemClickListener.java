/*
 * Handles a tap on one radio row of the interest-preference list. It marks the row's binding
 * selected, reports that row's currency to the listener, redraws the row selected earlier, then
 * records the tapped position as the adapter's new selection. The adapter's selectedPosition field
 * is state shared by every row's listener, and these steps depend on that order.
 */
package app.screens;

import android.view.View;

import app.databinding.AbstractRadioOptionBinding;

import com.elverex.rogue.common.model.CurrencyEnum;

public final class InterestPrefItemClickListener implements View.OnClickListener {
    public final AbstractRadioOptionBinding binding;
    public final InterestPrefsAdapter.InterestPrefClickListener listener;
    public final InterestPrefsAdapter adapter;
    public final InterestPrefsAdapter.InterestPrefViewHolder viewHolder;

    public InterestPrefItemClickListener(AbstractRadioOptionBinding abstractRadioOptionBinding, InterestPrefsAdapter.InterestPrefClickListener interestPrefClickListener, InterestPrefsAdapter interestPrefsAdapter, InterestPrefsAdapter.InterestPrefViewHolder interestPrefViewHolder) {
        this.binding = abstractRadioOptionBinding;
        this.listener = interestPrefClickListener;
        this.adapter = interestPrefsAdapter;
        this.viewHolder = interestPrefViewHolder;
    }

    @Override
    public final void onClick(View view) {
        AbstractRadioOptionBinding binding = this.binding;
        InterestPrefsAdapter.InterestPrefClickListener listener = this.listener;
        InterestPrefsAdapter adapter = this.adapter;
        InterestPrefsAdapter.InterestPrefViewHolder viewHolder = this.viewHolder;
        // The tapped row is updated directly through its binding, so it doesn't need a
        // notifyItemChanged call of its own.
        binding.setSelected(Boolean.TRUE);
        // The position is read at click time, so it follows later moves of the row; while the
        // holder is unbound it is NO_POSITION (-1), which reaches currencyAt unchecked.
        listener.onCurrencySelected(adapter.currencyAt(viewHolder.getBindingAdapterPosition()));
        // Refresh the previously selected row before remembering the new one
        adapter.notifyItemChanged(adapter.selectedPosition);
        // Stored only after the notify call, so the row redrawn is the old selection rather than
        // the tapped one.
        adapter.selectedPosition = viewHolder.getBindingAdapterPosition();
    }
}
