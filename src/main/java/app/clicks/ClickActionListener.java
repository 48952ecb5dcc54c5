package app.clicks;

import android.view.View;

import app.binding.AccountInputType;
import app.binding.DropdownItem;
import app.binding.ItemViewHolder;
import app.binding.ListItem;
import app.binding.SelectCurrencyFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several click actions. Each constructor fixes kind together
 * with the runtime types of target, payload and extra. Since onClick casts by kind, a kind must
 * never be paired with other argument types or the cast throws ClassCastException.
 * <p>
 * A screen or holder that passes itself as the first or the third argument implements
 * {@link Target}: its click runs in its own onDispatchedClick with the two other arguments.
 */
public final class ClickActionListener implements View.OnClickListener {

    /** Implemented by each class that passes itself to a ClickActionListener. */
    public interface Target {
        void onDispatchedClick(View view, Object first, Object second);
    }

    // Selects which of the click actions below onClick performs.
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public ClickActionListener(final SelectCurrencyFragment.CurrencySelectListener target, final AccountInputType payload, final DropdownItem.ExternalAccountItem extra) {
        kind = 2;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public ClickActionListener(final SelectCurrencyFragment.CurrencySelectListener target, final AccountInputType payload, final DropdownItem.CryptoItem extra) {
        kind = 1;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /** The target comes first; the payload and extra go to its handler (kind 9). */
    public ClickActionListener(final Target target, final Object payload, final Object extra) {
        kind = 9;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /** The target comes last; the two arguments before it go to its handler (kind 10). */
    public ClickActionListener(final Object target, final Object payload, final Target extra) {
        kind = 10;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 1: {
                final SelectCurrencyFragment.CurrencySelectListener listener = (SelectCurrencyFragment.CurrencySelectListener)this.target;
                final AccountInputType inputType = (AccountInputType)this.payload;
                final DropdownItem.CryptoItem item = (DropdownItem.CryptoItem)this.extra;
                final int viewType = ItemViewHolder.CryptoViewHolder.viewType;
                Intrinsics.checkNotNullParameter(listener, "$selectCurrencyClickListener");
                Intrinsics.checkNotNullParameter(inputType, "$inputType");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Only the item's currency reaches the listener; the crypto item itself is not
                // passed.
                listener.onInputCurrencySelected(inputType, item.getTradeItem().getCurrency());
                break;
            }

            case 2: {
                final SelectCurrencyFragment.CurrencySelectListener listener = (SelectCurrencyFragment.CurrencySelectListener)this.target;
                final AccountInputType inputType = (AccountInputType)this.payload;
                final DropdownItem.ExternalAccountItem item = (DropdownItem.ExternalAccountItem)this.extra;
                final int viewType = ItemViewHolder.BankAccountViewHolder.viewType;
                Intrinsics.checkNotNullParameter(listener, "$selectCurrencyClickListener");
                Intrinsics.checkNotNullParameter(inputType, "$inputType");
                Intrinsics.checkNotNullParameter(item, "$item");
                final ListItem.ExternalAccountItem accountItem = item.getTradeItem();
                // Unlike kind 1, this passes the whole external account item along with its
                // currency.
                listener.onExternalAccountSelected(inputType, accountItem.getCurrency(), accountItem);
                break;
            }

            case 9: {
                ((Target) this.target).onDispatchedClick(view, this.payload, this.extra);
                break;
            }

            case 10: {
                ((Target) this.extra).onDispatchedClick(view, this.target, this.payload);
                break;
            }
        }
    }
}
