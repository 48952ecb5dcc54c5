/*
 * Single-row RecyclerView adapter that shows a warning for one currency. It inflates a text-view
 * layout into a WidgetHolder and fills it from a string resource formatted with the currency's
 * constant name. The result is rendered as HTML.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextViewBinding;
import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;
import androidx.core.text.HtmlCompat;

import java.util.Arrays;

public final class NoExternalTransfersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    public final CurrencyEnum currency;
    
    public NoExternalTransfersAdapter(@NonNull CurrencyEnum currency) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currency, "currency");
        this.currency = currency;
    }
    
    /**
     * Every position binds the same text, so the position argument is ignored. The holder must be
     * a WidgetHolder, which onCreateViewHolder guarantees.
     */
    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        var holder = (WidgetHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // The resource string is a format pattern whose single argument is the currency's enum
        // name. Arrays.copyOf of a one-element array only copies the varargs array. The flag 0
        // passed to HtmlCompat.fromHtml is the legacy HTML mode.
        CurrencyEnum currency2 = currency;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currency2, "currency");
        TextViewBinding textViewBinding = holder.binding;
        ((TextView) textViewBinding.textView).setText(HtmlCompat.fromHtml(
                String.format(textViewBinding.getRoot().getContext()
                        .getString(R.string.trade_external_transfer_warning), Arrays.copyOf(
                        new Object[]{currency2.name()}, 1)),
                0));
    }
    
    /**
     * Inflates without attaching to the parent, because RecyclerView adds the row view itself.
     */
    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        var binding = TextViewBinding.inflate(
                LayoutInflater.from(((ViewGroup) parent).getContext()), parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding,
                "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
        return new WidgetHolder(binding);
    }
    
    /**
     * The adapter always reports exactly one row, whatever the data.
     */
    @Override public int getItemCount() {
        return 1;
    }
}
