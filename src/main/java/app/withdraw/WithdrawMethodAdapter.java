/*
 * RecyclerView adapter that shows one row per withdraw method. onCreateViewHolder inflates the
 * item_withdraw_method layout through data binding, and onBindViewHolder writes the method's title
 * and description, taken as string resources, into the row and attaches a click handler. The
 * holder caches its binding and context so that binding does not have to look them up again. The
 * list and the listener are public mutable fields that the bind calls read directly.
 */
package app.withdraw;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconLabelBinding;
import app.deposit.ui.ItemClickHandler;
import com.elverex.mobile.R;
import com.elverex.rogue.withdraw.model.WithdrawMethod;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WithdrawMethodAdapter extends RecyclerView.Adapter<WithdrawMethodAdapter.WithdrawMethodViewHolder> {
    /**
     * Read on every bind and on every getItemCount, so replacing it changes what later binds show.
     */
    public List<WithdrawMethod> withdrawMethods;
    /**
     * May be null; the constructor does not check it.
     */
    public OnMethodClickListener onMethodClickListener;

    public interface OnMethodClickListener {
        void onItemClick(int i);
    }

    /** The currency is the one being withdrawn; the rows do not depend on it. */
    public WithdrawMethodAdapter(List<WithdrawMethod> withdrawMethods, OnMethodClickListener onMethodClickListener, com.elverex.rogue.common.model.CurrencyEnum currency) {
        this(withdrawMethods, onMethodClickListener);
    }

    /**
     * Only the list is checked for null.
     */
    public WithdrawMethodAdapter(List<WithdrawMethod> withdrawMethods, OnMethodClickListener onMethodClickListener) {
        Intrinsics.checkNotNullParameter(withdrawMethods, "withdrawMethods");
        this.withdrawMethods = withdrawMethods;
        this.onMethodClickListener = onMethodClickListener;
    }

    @Override
    public void onBindViewHolder(WithdrawMethodViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position i indexes straight into the list, so the list must still hold at least i+1
        // entries when the row is bound.
        WithdrawMethod withdrawMethod = this.withdrawMethods.get(i);
        Intrinsics.checkNotNullParameter(withdrawMethod, "item");
        // getTitle and getDescription are passed to Context.getString(int), so they must return
        // string resource ids.
        holder.binding.valueTv.setText(holder.context.getString(withdrawMethod.getTitle()));
        holder.binding.labelTv.setText(holder.context.getString(withdrawMethod.getDescription()));
        // Each bind makes a new handler that holds this adapter and the position at bind time,
        // replacing any handler left from an earlier bind of this recycled row.
        holder.itemView.setOnClickListener(new ItemClickHandler(this, i));
    }

    @Override
    public WithdrawMethodViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Static state of the binding and of the default binding component is read before inflating.
        int staticField = 0;
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflated with the default data binding component, which is fetched just above.
        IconLabelBinding inflate = (IconLabelBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_withdraw_method, viewGroup, false, defaultComponent);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
        return new WithdrawMethodViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.withdrawMethods.size();
    }

    public static final class WithdrawMethodViewHolder extends RecyclerView.ViewHolder {
        public final IconLabelBinding binding;
        /**
         * Taken from the root view so that onBindViewHolder can resolve string resources without
         * going back through the parent.
         */
        public final Context context;

        public WithdrawMethodViewHolder(IconLabelBinding iconLabelBinding) {
            super(iconLabelBinding.getRoot());
            this.binding = iconLabelBinding;
            Context context = iconLabelBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.getRoot().context");
            this.context = context;
        }
    }
}
