/*
 * Binds a fixed credit card application overview layout: a progress button, a scroll view, title
 * and type texts, a logo, a check icon, three circle icons, a divider view and four check texts.
 * It declares no variables. After the constructor maps the fifteen views and tags itself on the
 * root, executeBindings only clears dirtyFlags, and hasPendingBindings reports whether that clear
 * is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.elverex.rogue.common.view.ProgressButton;

public class CreditCardOverviewBinding extends ProgressButtonBinding2 {
    /**
     * Fourteen view ids take slots 1 to 14; slot 0 is the root ConstraintLayout, which is why
     * mapBindings is asked for 15 slots.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.begin_btn, 1);
        VIEW_IDS.put(R.id.scrollview_content, 2);
        VIEW_IDS.put(R.id.title_tv, 3);
        VIEW_IDS.put(R.id.individual_or_business_tv, 4);
        VIEW_IDS.put(R.id.profile_logo, 5);
        VIEW_IDS.put(R.id.ic_check_iv, 6);
        VIEW_IDS.put(R.id.grey_circle_1_iv, 7);
        VIEW_IDS.put(R.id.grey_circle_2_iv, 8);
        VIEW_IDS.put(R.id.view, 9);
        VIEW_IDS.put(R.id.grey_circle_3_iv, 10);
        VIEW_IDS.put(R.id.first_check_cc_application_overview_tv, 11);
        VIEW_IDS.put(R.id.second_check_cc_application_overview_tv, 12);
        VIEW_IDS.put(R.id.third_check_cc_application_overview_tv, 13);
        VIEW_IDS.put(R.id.forth_check_cc_application_overview_tv, 14);
    }

    public long dirtyFlags;

    public CreditCardOverviewBinding(DataBindingComponent bindingComponent,
                                     View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 15, null, CreditCardOverviewBinding.VIEW_IDS));
    }

    // Takes the views of the layout, mapped once.
    private CreditCardOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] _args) {
        // The superclass takes the views in its own parameter order, not slot order: the button
        // from slot 1 comes first and the view from slot 9 comes last.
        super(bindingComponent, root, 0,
                (ProgressButton) _args[1],
                (TextView) _args[11],
                (TextView) _args[14],
                (ImageView) _args[7],
                (ImageView) _args[8],
                (ImageView) _args[10],
                (ImageView) _args[6],
                (TextView) _args[4],
                (ImageView) _args[5],
                (ScrollView) _args[2],
                (TextView) _args[12],
                (TextView) _args[13],
                (TextView) _args[3],
                (View) _args[9]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) _args[0]).setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables to apply, a pass only resets the bit that invalidateAll set.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for the whole layout, since nothing finer can change.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so any variable passed here has no effect.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }
}
