/*
 * Binds a withdrawal review screen. The ConstraintLayout root has a RelativeLayout in slot 1 that
 * holds three included layouts, plus 23 views mapped by ID: the content layout, labels and values
 * for via, amount, fees, receive, send-to, SWIFT code, account number and account, a separator, a
 * warning, a terms row and text, a tooltip icon and the confirm button. The includes become child
 * bindings that this class reads as summaryLayout, detailsLayout and footerLayout. Each child is
 * registered as contained and is invalidated, checked, executed and given the lifecycle owner
 * together with this binding. Bits 0x1, 0x2 and 0x4 of dirtyFlags mark a change in each include,
 * and 0x8 marks a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;
import com.elverex.rogue.common.view.ProgressButton;

public class WithdrawBinding2 extends FragmentReviewWithdrawBinding {

    /**
     * Describes the includes, so mapBindings builds bindings for them in slots 2 to 4 instead of
     * plain views.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // 28 is the total slot count and matches the size passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(28);
        // The includes sit inside the view at slot 1. The three arrays give, element by element,
        // each include's tag, its target slot and its layout resource.
        includedLayouts.setIncludes(1, new String[] {"widget_bullet_list", "widget_bullet_list", "widget_bullet_list"},
                new int[] {2, 3, 4},
                new int[] {R.layout.widget_bullet_list,
                R.layout.widget_bullet_list, R.layout.widget_bullet_list});
        // Slots 5 to 27 take the ID-mapped views. Slots 0 and 1 are the two containers, read as
        // layouts in the constructor.
        viewIdMap.put(R.id.content_layout, 5);
        viewIdMap.put(R.id.via_tv, 6);
        viewIdMap.put(R.id.via_content_tv, 7);
        viewIdMap.put(R.id.amount_tv, 8);
        viewIdMap.put(R.id.amount_content_tv, 9);
        viewIdMap.put(R.id.fees_tv, 10);
        viewIdMap.put(R.id.fees_content_tv, 11);
        viewIdMap.put(R.id.receive_tv, 12);
        viewIdMap.put(R.id.receive_content_tv, 13);
        viewIdMap.put(R.id.separator, 14);
        viewIdMap.put(R.id.send_to_tv, 15);
        viewIdMap.put(R.id.send_to_content_tv, 16);
        viewIdMap.put(R.id.swift_code_tv, 17);
        viewIdMap.put(R.id.swift_code_content_tv, 18);
        viewIdMap.put(R.id.account_number_tv, 19);
        viewIdMap.put(R.id.account_number_content_tv, 20);
        viewIdMap.put(R.id.account_tv, 21);
        viewIdMap.put(R.id.account_content_tv, 22);
        viewIdMap.put(R.id.warning_tx, 23);
        viewIdMap.put(R.id.withdrawal_terms_ll, 24);
        viewIdMap.put(R.id.withdrawal_tv, 25);
        viewIdMap.put(R.id.withdraw_confirmation_tooltip, 26);
        viewIdMap.put(R.id.confirm_withdraw_btn, 27);
    }

    /**
     * Starts with every bit set until invalidateAll replaces the value with 8L.
     */
    public long dirtyFlags = -1L;

    public WithdrawBinding2(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 28 slots are the root, the inner RelativeLayout, three includes and 23 ID-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts,
                viewIdMap));
    }

    private WithdrawBinding2(DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // 3 local fields, matching the indexes 0 to 2 that onFieldChange handles. The views are
        // passed by field order, not slot order; for example, slot 22 comes first and slot 27
        // seventh.
        super(bindingComponent, root, 3
                , (TextView) bindings[22]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (ProgressButton) bindings[27]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (View) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[23]
                , (ImageView) bindings[26]
                , (TitleCardBinding) bindings[2]
                , (TitleCardBinding) bindings[3]
                , (TitleCardBinding) bindings[4]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[25]
                );



        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // setContainedBinding makes this binding the child's container, so a rebind the child
        // requests is forwarded here.
        if (summaryLayout != null) {
            setContainedBinding(summaryLayout);
        }
        if (detailsLayout != null) {
            setContainedBinding(detailsLayout);
        }
        if (footerLayout != null) {
            setContainedBinding(footerLayout);
        }
        // Registers this binding on the root view so that lookups from the view can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8L marks a full rebind. It replaces any include bits set earlier rather than adding
            // to them.
            dirtyFlags = 8L;
        }
        // Each include is invalidated too, so after this call all three also report pending
        // bindings.
        summaryLayout.invalidateAll();
        detailsLayout.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts. They are checked in the order summary, details,
        // footer, and the first true returns early.
        if (summaryLayout.hasPendingBindings()) {
            return true;
        }
        if (detailsLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // index is the local field slot: 0 is summary, 1 is details and 2 is footer. Any other
        // index reports no change.
        switch (index) {
            case 0: {
                return onChangeSummaryLayout((TitleCardBinding) object, fieldId);
            }
            case 1: {
                return onChangeDetailsLayout((TitleCardBinding) object, fieldId);
            }
            case 2: {
                return onChangeFooterLayout((TitleCardBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeSummaryLayout(TitleCardBinding SummaryLayout, int fieldId) {
        // fieldId 0 is the all-fields ID. It sets bit 0x1 and returns true so that a rebind
        // follows, and any other field ID is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsLayout(TitleCardBinding DetailsLayout, int fieldId) {
        // Same rule as the summary case, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(TitleCardBinding FooterLayout, int fieldId) {
        // Sets bit 0x4. For example, after summary and footer changes dirtyFlags is 0x1 | 0x4 =
        // 0x5 until executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each include so that their LiveData observers follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.summaryLayout.setLifecycleOwner(lifecycleOwner);
        this.detailsLayout.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run. A change raised while they execute
            // then sets a new bit instead of being wiped.
            dirtyFlags = 0L;
        }
        // executeBindingsOn runs each include's pending bindings, in the same order invalidateAll
        // uses.
        executeBindingsOn(summaryLayout);
        executeBindingsOn(detailsLayout);
        executeBindingsOn(footerLayout);
    }
}
