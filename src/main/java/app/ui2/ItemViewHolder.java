/*
 * View holder for a product card row. It keeps the binding, the click listener, and the context
 * and resources taken from the binding's root. It also offers two margin values that are computed
 * only on first access through Kotlin lazy delegates.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;

import app.databinding.ProductCardBinding2;
import kotlin.jvm.internal.Intrinsics;
import activity.format.TransactionListAdapter;
import app.support2.ViewUtils2;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int INDEX_DEFAULT = 0;
    public final ProductCardBinding2 binding;
    public final Context context;
    public final Resources resources;
    /**
     * Each value is computed once per holder on the first get and cached afterwards.
     */
    public final Lazy<Integer> smallMarginDp;
    public final Lazy<Integer> zeroMarginDp;
    public final TransactionListAdapter.TransactionClickListener item;

    public ItemViewHolder(ProductCardBinding2 productCardBinding, TransactionListAdapter.TransactionClickListener transactionClickListener) {
        super(productCardBinding.getRoot());
        this.binding = productCardBinding;
        this.item = transactionClickListener;
        Context context = productCardBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        this.context = context;
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        this.resources = resources;
        this.smallMarginDp = LazyKt.lazy(() -> computeSmallMarginDp(this));
        this.zeroMarginDp = LazyKt.lazy(() -> computeZeroMarginDp(this));
    }

    /**
     * getDimension gives pixels, and dividing by the display density turns them back into dp
     * before ViewUtils2.dpToPx. For example, 16 px at density 2 gives 8.
     */
    private static int computeSmallMarginDp(ItemViewHolder itemViewHolder) {
        return ViewUtils2.dpToPx(itemViewHolder.context, itemViewHolder.resources.getDimension(R.dimen.margin_small) / itemViewHolder.resources.getDisplayMetrics().density);
    }

    /**
     * Same conversion as computeSmallMarginDp, applied to R.dimen.margin_zero.
     */
    private static int computeZeroMarginDp(ItemViewHolder itemViewHolder) {
        return ViewUtils2.dpToPx(itemViewHolder.context, itemViewHolder.resources.getDimension(R.dimen.margin_zero) / itemViewHolder.resources.getDisplayMetrics().density);
    }
}
