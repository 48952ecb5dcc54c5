package app.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextViewBinding;
import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;
import m1.HtmlTextUtils;

import java.util.Arrays;

/**
 * Always shows exactly one warning row for the given currency. Nothing from the data set changes
 * it.
 */
public final class NoExternalTransfersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    public final CurrencyEnum currency;
    
    public NoExternalTransfersAdapter(@NonNull CurrencyEnum currency) {
        super();
        g0.Intrinsics.checkNotNullParameter(currency, "currency");
        this.currency = currency;
    }
    
    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        var holder = (WidgetHolder) viewHolder;
        g0.Intrinsics.checkNotNullParameter(holder, "holder");
        // The string resource must contain one format placeholder; it receives currency.name(),
        // the enum constant name, not a display label.
        CurrencyEnum currency2 = currency;
        g0.Intrinsics.checkNotNullParameter(currency2, "currency");
        TextViewBinding textViewBinding = holder.binding;
        ((TextView) textViewBinding.textView).setText(HtmlTextUtils.fromHtml(
                String.format(textViewBinding.getRoot().getContext()
                        .getString(R.string.trade_external_transfer_warning), Arrays.copyOf(
                        new Object[]{currency2.name()}, 1)),
                0));
    }
    
    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        g0.Intrinsics.checkNotNullParameter(parent, "parent");
        var binding = TextViewBinding.inflate(
                LayoutInflater.from(((ViewGroup) parent).getContext()), parent, false);
        g0.Intrinsics.checkNotNullExpressionValue(binding,
                "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
        return new WidgetHolder(binding);
    }
    
    @Override public int getItemCount() {
        return 1;
    }
}
