/*
 * Shows payment methods as a RecyclerView list with one row per PaymentMethodSelectorItem. When a
 * new list is submitted, ListAdapter diffs it with PaymentMethodDiffCallback, keyed on the payment
 * method id. Each bound row shows the method's name, its bank and last four digits, a check icon
 * that reflects selection, and a click handler built from the holder and the item. The listener
 * passed in is given to every holder the adapter creates.
 */
package app.creditcard.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks2.ClickDispatcher;
import app.databinding.TwoLineLabelDecorBinding;
import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.payments.data.PaymentMethodSelectorItem;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodSelectorAdapter extends ListAdapter {
    /**
     * Handed unchanged to each view holder.
     */
    public final OnPaymentMethodClickListener listener;

    public PaymentMethodSelectorAdapter(OnPaymentMethodClickListener onPaymentMethodClickListener) {
        super(new PaymentMethodDiffCallback());
        this.listener = onPaymentMethodClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        TwoLineLabelDecorBinding binding = TwoLineLabelDecorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
        return new PaymentMethodViewHolder(binding, this.listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PaymentMethodViewHolder holder = (PaymentMethodViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads from the list most recently submitted to the adapter.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        PaymentMethodSelectorItem paymentMethod = (PaymentMethodSelectorItem) item;
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        TwoLineLabelDecorBinding binding = holder.binding;
        binding.setEndLabel(paymentMethod.getPaymentMethod().getName());
        // For example, bank name "First" and digits "1234" give "First *1234"; a null part appears
        // as the text null.
        binding.setSubtitle(paymentMethod.getPaymentMethod().getBankName() + " *" + paymentMethod.getPaymentMethod().getAccountLastFourDigits());
        // Unselected rows use ic_check_transparent and selected rows use ic_check, so an icon is
        // always set and only isSelected changes it.
        Integer num = Integer.valueOf(R.drawable.ic_check_transparent);
        if (paymentMethod.isSelected()) {
            num = Integer.valueOf(R.drawable.ic_check);
        }
        binding.setIconRes(num);
        // A new dispatcher is created on each bind, so a recycled holder's click handler always
        // refers to the item bound to it now.
        binding.setOnClickListener(new ClickDispatcher(holder, paymentMethod));
    }

    public interface OnPaymentMethodClickListener {
        void onPaymentMethodSelected(PaymentMethodSelectorItem paymentMethodSelectorItem);
    }

    public static final class PaymentMethodDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            PaymentMethodSelectorItem oldItem = (PaymentMethodSelectorItem) oldObject;
            PaymentMethodSelectorItem newItem = (PaymentMethodSelectorItem) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows with the same id are redrawn only when the whole items differ, for example when
            // the selection flag changes.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            PaymentMethodSelectorItem oldItem = (PaymentMethodSelectorItem) oldObject;
            PaymentMethodSelectorItem newItem = (PaymentMethodSelectorItem) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Row identity is the payment method id, so an item whose selection changes stays in
            // place instead of being removed and re-added.
            return Intrinsics.areEqual(oldItem.getPaymentMethod().getId(), newItem.getPaymentMethod().getId());
        }
    }

    /**
     * Keeps a row's binding and the listener together, so the click handler built in
     * onBindViewHolder can reach both through the holder.
     */
    public static final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX;
        public final TwoLineLabelDecorBinding binding;
        public final OnPaymentMethodClickListener listener;

        static {
            DEFAULT_INDEX = 0;
        }

        public PaymentMethodViewHolder(TwoLineLabelDecorBinding binding, OnPaymentMethodClickListener listener) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.binding = binding;
            this.listener = listener;
        }
    }
}
