/*
 * Shows the dashboard's wallet action buttons in a RecyclerView, one row for each Resource<Unit>
 * in the submitted list. onCreateViewHolder inflates the buttons layout and gives each new holder
 * the shared click listener. onBindViewHolder then passes the row's Resource to the included
 * buttons view so it can render that state. ResourceDiffCallback decides which rows changed when a
 * new list is submitted.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.Resource;

import app.databinding.WalletActionsBinding;
import app.wallet.buttons.WalletButtonItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DashboardButtonsAdapter extends ListAdapter<Resource<Unit>, RecyclerView.ViewHolder> {
    /**
     * One listener shared by every row; it receives the WalletButtonItem that was tapped.
     */
    public final Function1<WalletButtonItem, Unit> clickListener;

    public DashboardButtonsAdapter(
        Function1<? super WalletButtonItem, Unit> listener) {
        super(new ResourceDiffCallback());
        // The wildcard parameter type is narrowed by an unchecked cast so the listener can be
        // stored and forwarded as it is.
        clickListener = (Function1<WalletButtonItem, Unit>) listener;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders only come from onCreateViewHolder, which builds nothing but
        // DashboardButtonsHolder, so this cast holds while the adapter has a single view type.
        DashboardButtonsHolder buttonsHolder = (DashboardButtonsHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Resource<Unit> actionButtonsState = (Resource<Unit>) item;
        Intrinsics.checkNotNullParameter(actionButtonsState, "state");
        buttonsHolder.binding.inc.setButtonsState((Resource) actionButtonsState);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        WalletActionsBinding binding =
            (WalletActionsBinding) DataBindingUtil.inflate(inflater, R.layout.widget_item_dashboard_buttons, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
        Function1<WalletButtonItem, Unit> listener = clickListener;
        return new DashboardButtonsHolder(binding, listener);
    }

    public static final class ResourceDiffCallback extends DiffUtil.ItemCallback<Resource<Unit>> {
        public boolean areItemsTheSame(Resource<Unit> oldItem, Resource<Unit> newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows count as the same item only when the whole Resource is equal, so any change in
            // the Resource is seen as a different item rather than an update.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean areContentsTheSame(Resource<Unit> oldItem, Resource<Unit> newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Compares only the payload of the two Resources and ignores their other fields.
            return Intrinsics.areEqual(oldItem.getData(), newItem.getData());
        }
    }
}
