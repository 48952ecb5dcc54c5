/*
 * Feeds ChooseProductItem values into a RecyclerView that uses two row layouts. getItemViewType
 * maps each item to view type 0 (whole screen) or 1. onCreateViewHolder picks the big or small
 * layout and holder class from that type, and onBindViewHolder lets the holder bind the item.
 * ProductDiffCallback lets ListAdapter work out list updates when a new list is submitted.
 */
package activation.chooseproduct;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.elverex.mobile.R;
import com.elverex.rogue.activation.presentation.model.ChooseProductItem;

import app.databinding.ChooseProductItemBinding;
import app.databinding.ChooseProductItemBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseProductAdapter extends ListAdapter<ChooseProductItem, ProductChooser> {
    public ChooseProductAdapter() {
        super(new ProductDiffCallback());
    }

    // View type 0 is the whole-screen item, 1 the small one.
    @Override
    public int getItemViewType(int position) {
        ChooseProductItem item = getItem(position);
        // For example, an item whose isWholeScreen() is false gets type 1 and is later built with
        // the small layout.
        return !item.isWholeScreen() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(ProductChooser productChooser, int position) {
        ProductChooser holder = productChooser;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ChooseProductItem item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The holder subclass, chosen earlier by view type, decides how the item is drawn.
        holder.bind(item);
    }

    @Override
    public ProductChooser onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ProductChooser itemHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Only type 0 selects the big layout; every other value, including 1, falls through to the
        // small layout and ChooseProductHolder.
        if (viewType == 0) {
            // The view is inflated without attaching it to the parent, because RecyclerView
            // attaches item views itself.
            ChooseProductItemBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_choose_product_big, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(parent.context), parent, false)");
            itemHolder = new ProductChooser.ProductItemHolder(inflate);
        } else {
            ChooseProductItemBinding2 inflate2 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_choose_product_small, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(LayoutInflater.from(parent.context), parent, false)");
            itemHolder = new ProductChooser.ChooseProductHolder(inflate2);
        }
        return itemHolder;
    }

    /**
     * areItemsTheSame compares whole items with a null-safe equals, while areContentsTheSame
     * compares only their list item ids.
     */
    public static final class ProductDiffCallback extends DiffUtil.ItemCallback<ChooseProductItem> {
        @Override
        public boolean areContentsTheSame(ChooseProductItem oldProductItem, ChooseProductItem newProductItem) {
            ChooseProductItem oldItem = oldProductItem;
            ChooseProductItem newItem = newProductItem;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getListItemId() == newItem.getListItemId();
        }

        @Override
        public boolean areItemsTheSame(ChooseProductItem oldProductItem, ChooseProductItem newProductItem) {
            ChooseProductItem oldItem = oldProductItem;
            ChooseProductItem newItem = newProductItem;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
