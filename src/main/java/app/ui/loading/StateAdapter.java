/*
 * Base RecyclerView adapter that shows a list held as a Resource2 state. It draws a single loading
 * or error row until data arrives, and content rows once it has. The state lives in a Kotlin
 * observable property, so each setItems call triggers a full notifyDataSetChanged. View types pack
 * the state into the top two bits, and onCreateViewHolder unpacks them to pick the loading, error
 * or content holder that subclasses build.
 */
package app.ui.loading;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

abstract public class StateAdapter<T> extends ListAdapter {
    /**
     * Property metadata the delegate needs for getValue and setValue; index 0 is the items
     * property.
     */
    public static final KProperty[] itemsProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(StateAdapter.class), "items", "getItems()Lcom/elverex/rogue/common/view/loading/ComponentState;"))};
    public final ReadWriteProperty itemsDelegate;

    public StateAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
        Resource2.Loading initialState = new Resource2.Loading<>(null);
        // Starts in Loading with no data, so a new adapter shows one loading row.
        this.itemsDelegate = new ObservableProperty(initialState) {
            @Override
            public void afterChange(KProperty property, Object oldValue, Object newValue) {
                notifyDataSetChanged();
            }
        };
    }

    public final Resource2<? extends List<T>> getItems2() {
        return (Resource2<? extends List<T>>) this.itemsDelegate.getValue(this, itemsProperties[0]);
    }

    public final void setItems(Resource2<? extends List<? extends T>> resource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "<set-?>");
        itemsDelegate.setValue(this, itemsProperties[0], resource);
    }

    @Override
    public T getItem(int position) {
        // Reads from the state's own data, not from ListAdapter's submitted list.
        List<T> list = this.getItems2().getData();
        T t = list == null ? null : list.get(position);
        if (t != null) {
            return t;
        }
        // Reached both when the state has no data and when the element at position is null.
        throw new ArrayIndexOutOfBoundsException(kotlin.jvm.internal.Intrinsics.stringPlus("index: ", Integer.valueOf(position)));
    }

    @Override
    public int getItemCount() {
        List<T> list = getItems2().getData();
        // Without data a single loading or error row is shown.
        return list == null ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        int i = 0;
        Resource2<? extends List<T>> componentState = getItems2();
        // The top two bits tell the state; content view types use the lower 30 bits.
        if (componentState instanceof Resource2.Success || componentState.getData() != null) {
            // Any state that carries data shows content rows, so Loading or Error with earlier
            // data still lists its items. The subclass type must fit in the low 30 bits: content
            // type 3 gives 0xC0000003.
            i = -1073741824 | getContentViewType(position);
        } else if (componentState instanceof Resource2.Error) {
            i = 1073741824;
        } else if (componentState instanceof Resource2.Loading) {
            i = Integer.MIN_VALUE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        ItemViewHolder viewHolder;
        if (viewType == Integer.MIN_VALUE) {
            viewHolder = this.createLoadingViewHolder(parent);
        } else if (viewType == 1073741824) {
            viewHolder = this.createErrorViewHolder(parent);
        } else {
            // Content types have both top bits set. Masking with 0x3FFFFFFF recovers the
            // subclass's type, so 0xC0000003 gives 3.
            if ((viewType & -1073741824) == -1073741824) {
                viewHolder = this.createContentViewHolder(parent, viewType & 1073741823);
            } else {
                throw new IllegalStateException("ViewType: " + viewType + " not recognized, please provide valid viewType");
            }
        }
        return viewHolder;
    }

    /**
     * Subclasses override this to get several kinds of content row; by default every content row
     * has type 0.
     */
    public int getContentViewType(int position) {
        return 0;
    }

    /**
     * Receives the subclass's content type with the state bits already removed.
     */
    public abstract ItemViewHolder.DetailViewHolder createContentViewHolder(ViewGroup viewGroup, int i);

    public abstract ItemViewHolder.FooterViewHolder createErrorViewHolder(ViewGroup viewGroup);

    public abstract ItemViewHolder.HeaderViewHolder createLoadingViewHolder(ViewGroup viewGroup);
}
