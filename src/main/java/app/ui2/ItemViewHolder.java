package app.ui2;

import android.content.Context;
import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;

import databinding.ProductCardBinding;
import g0.f_2;
import activity.format.TransactionListAdapter;
import util.ViewUtils;
import vi.c_2;

/**
 * Holds a product card binding and derives two pixel margins from dimension resources.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int INDEX_DEFAULT = 0;
    public final ProductCardBinding binding;
    public final Context context;
    public final Resources resources;
    public final c_2 smallMarginDp;
    public final c_2 zeroMarginDp;
    public final TransactionListAdapter.TransactionClickListener item;

    public ItemViewHolder(ProductCardBinding productCardBinding, TransactionListAdapter.TransactionClickListener transactionClickListener) {
        super(productCardBinding.root);
        this.binding = productCardBinding;
        this.item = transactionClickListener;
        Context context = productCardBinding.root.getContext();
        f_2.d(context, "binding.root.context");
        this.context = context;
        Resources resources = context.getResources();
        f_2.d(resources, "context.resources");
        this.resources = resources;
        // Both lambdas read context and resources, so these lines must stay after those fields are
        // assigned.
        this.smallMarginDp = sg.f_2.t(() -> computeSmallMarginDp(this));
        this.zeroMarginDp = sg.f_2.t(() -> computeZeroMarginDp(this));
    }

    /**
     * getDimension returns pixels, and dividing by density gives dp, which goes to
     * ViewUtils.dpToPx. Example: 24 px at density 3.0 passes 8.0.
     */
    private static int computeSmallMarginDp(ItemViewHolder itemViewHolder) {
        return ViewUtils.dpToPx(itemViewHolder.context, itemViewHolder.resources.getDimension(R.dimen.margin_small) / itemViewHolder.resources.getDisplayMetrics().density);
    }

    private static int computeZeroMarginDp(ItemViewHolder itemViewHolder) {
        return ViewUtils.dpToPx(itemViewHolder.context, itemViewHolder.resources.getDimension(R.dimen.margin_zero) / itemViewHolder.resources.getDisplayMetrics().density);
    }
}
