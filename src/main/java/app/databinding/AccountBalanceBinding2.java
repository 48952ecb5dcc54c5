/*
 * Binds an account-balance card through the Android data binding library: it shows three strings
 * from an InterestAccountData item and gives three views one shared click listener. Each setter
 * stores its value, sets its bit in dirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object lock and updates only the views whose bits were set. Bit
 * 0x1 is the listener, 0x2 the item, and 0x4 means everything; invalidateAll sets 0x4 from the
 * constructor, so the first pass writes every view.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.util.ViewExtensionsKt;
import app.ui2.InterestAccountData;
import com.elverex.mobile.R;

@SuppressWarnings("unchecked")
public class AccountBalanceBinding2 extends ClickableCardsBinding {

    /**
     * Gives the label and tooltip views, which have no expressions of their own, their slots 7 to
     * 12 in the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor narrows
     * it to 0x4 through invalidateAll.
     */
    public long dirtyFlags = -1;

    public AccountBalanceBinding2(
            @NonNull final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // Collects the layout's 13 views into one array whose indexes the private constructor
        // relies on when it casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private AccountBalanceBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings)
    {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[10]
        );
        this.action1Content.setTag(null);
        this.action2.setTag(null);
        this.action2Content.setTag(null);
        this.action3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.action3Content.setTag(null);
        this.action4.setTag(null);
        // Registers this binding on its root view under R.id.dataBinding, so the library can look
        // the binding up from that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because both masks in executeBindings include 0x4, so this
            // bit alone refreshes every view.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Routes a variable by its id to the matching setter. An id this layout doesn't use
        // returns false, so the caller can see the value was ignored. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (19 == variableId) {
            this.setClickListener(
                    (android.view.View.OnClickListener) variable
            );
        }
        else if (25 == variableId) {
            this.setItem(
                    (InterestAccountData) variable
            );
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setClickListener(
            @Nullable android.view.View.OnClickListener ClickListener)
    {
        // The field is written before the bit is set, so any pass that sees bit 0x1 reads the new
        // listener.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setItem(
            @Nullable InterestAccountData item)
    {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int LOCAL_FIELD_ID, @Nullable final Object obj, final int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        View.OnClickListener ClickListener;
        InterestAccountData item;
        String AccountBalance = null;
        String TotalInterestPaid = null;
        String AccruedInterest = null;
        // Takes and clears the pending bits in one locked step. A setter that runs after this sets
        // its bit again and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ClickListener = this.clickListener;
        item = this.item;

        // 0x6 is the item bit or a full refresh; 0x5 is the listener bit or a full refresh.
        // Example: after only setItem, dirtyFlags is 0x2, so data1Flag is 0x2 and listener is 0,
        // and only the three texts change.
        long data1Flag = dirtyFlags & 0x6L;
        long listener = dirtyFlags & 0x5L;

        // With a null item the strings stay null, so the three texts are set to null and the old
        // values are cleared.
        if (data1Flag != 0L && item != null) {
            TotalInterestPaid = item.totalInterestPaid;
            AccountBalance = item.accountBalance;
            AccruedInterest = item.accruedInterest;
        }
        if (data1Flag != 0L) {
            TextViewBindingAdapter.setText(this.action1Content, AccountBalance);
            TextViewBindingAdapter.setText(this.action3Content, TotalInterestPaid);
            TextViewBindingAdapter.setText(this.action2Content, AccruedInterest);
        }
        if (listener != 0L) {
            // The same listener goes to action4, action3 and action2 through the debounced helper,
            // including when it is null.
            ViewExtensionsKt.setOnClickListenerDebounced(this.action4,
                    ClickListener
            );
            ViewExtensionsKt.setOnClickListenerDebounced(this.action3,
                    ClickListener
            );
            ViewExtensionsKt.setOnClickListenerDebounced(this.action2,
                    ClickListener
            );
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_balance_label, 7);
        sViewsWithIds.put(R.id.account_balance_tooltip, 8);
        sViewsWithIds.put(R.id.total_interest_paid_label, 9);
        sViewsWithIds.put(R.id.total_interest_tooltip, 10);
        sViewsWithIds.put(R.id.accrued_interest_label, 11);
        sViewsWithIds.put(R.id.accrued_interest_tooltip, 12);
    }
}
