/*
 * List adapter for a welcome card that explains the interest account. Its text depends on whether
 * the client account type is international or one of the US types. It creates WelcomeViewHolder
 * rows that receive the primary and secondary click callbacks. On each bind it picks the title and
 * subtitle resources, wires the label's click dispatcher and flushes pending data bindings.
 */
package app.ui2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconTextBinding2;
import app.support2.ViewUtils2;
import app.ui.click2.ClickDispatcher;
import com.elverex.mobile.R;
import com.elverex.rogue.wallet.domain.model.ClientAccountType;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class WelcomeAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    
    public final ClientAccountType accountType;
    
    public final Function0<Unit> onPrimaryClicked;
    
    public final Function0<Unit> onSecondaryClicked;
    
    public WelcomeAdapter(@NonNull ClientAccountType accountType,
            @NonNull Function0<Unit> onPrimaryClicked, @NonNull Function0<Unit> onSecondaryClicked) {
        // The item diffing is delegated to AlwaysEqualDiffCallback. The row count is the size of
        // the list submitted to this ListAdapter.
        super(new AlwaysEqualDiffCallback());
        this.accountType = accountType;
        this.onPrimaryClicked = onPrimaryClicked;
        this.onSecondaryClicked = onSecondaryClicked;
    }
    
    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        var holder = (WelcomeViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        ClientAccountType accountType = this.accountType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountType, "accountType");
        var resources = holder.binding.getRoot().getContext().getResources();
        // INTERNATIONAL gets the welcome text. USA_NEW and USA_EXISTING share the updates text. A
        // constant not listed matches no case and leaves whatever text the recycled view last
        // showed.
        switch (accountType) {
            case INTERNATIONAL:
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
                holder.binding.titleView.setText(
                        resources.getString(R.string.welcome_to_your_elverex_interest_account));
                holder.binding.subtitleView.setText(resources.getString(
                        R.string.welcome_to_your_interest_account_desc_non_us_user));
                break;
            case USA_NEW:
            case USA_EXISTING:
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
                holder.binding.titleView.setText(
                        resources.getString(R.string.updates_to_your_elverex_interest_account));
                holder.binding.subtitleView.setText(
                        resources.getString(R.string.welcome_to_your_interest_account_desc_us_user));
                break;
        }
        
        // The label click is wired on every bind. The icon click is wired once, in the holder's
        // constructor.
        holder.binding.labelView.setOnClickListener(new ClickDispatcher(holder));
        // Applies the binding changes now rather than on the next frame, so the row is measured
        // with its final text.
        holder.binding.executePendingBindings();
    }
    
    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        var binding = IconTextBinding2.inflate(ViewUtils2.layoutInflaterOf(parent), parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding,
                "inflate(parent.inflater, parent, false)");
        // onPrimaryClicked becomes the holder's onCloseClicked and onSecondaryClicked becomes its
        // onLinkClicked, so the two callbacks are matched by position.
        return new WelcomeViewHolder(binding, onPrimaryClicked, onSecondaryClicked);
    }
    
    /** The item of the one welcome row. */
    public static final class Entry {
    }

    /**
     * Kotlin-style companion singleton with no members, created once when the class loads.
     */
    public static final class Companion {
        public static final Companion INSTANCE;
        
        static {
            INSTANCE = new Companion();
        }
    }
}
