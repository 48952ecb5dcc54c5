/*
 * Binds four String variables and one HTML string resource into five TextViews of a summary
 * layout. Each setter stores its value, sets one dirty bit (0x1, 0x2, 0x4 or 0x8), notifies
 * observers under the same id that setVariable matches, and requests a rebind. executeBindings
 * then updates only the TextViews whose bit, or the full-refresh bit 0x10, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elverex.mobile.R;

public class KycInProgressBinding extends CreditCardSummaryBinding {

    /**
     * Only the seven header and icon views are id-mapped, at slots 6 to 12; slots 1 to 5 hold the
     * bound TextViews.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_iv, 6);
        sViewsWithIds.put(R.id.kyc_decision_in_progress_title, 7);
        sViewsWithIds.put(R.id.kyc_decision_in_progress_subtitle, 8);
        sViewsWithIds.put(R.id.first_name_header, 9);
        sViewsWithIds.put(R.id.last_name_header, 10);
        sViewsWithIds.put(R.id.account_type_header, 11);
        sViewsWithIds.put(R.id.birthday_header, 12);
    }

    public long mDirtyFlags;

    public KycInProgressBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root, the five bound TextViews and the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private KycInProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
        );
        mDirtyFlags = -1L;
        // The five bound TextViews were located through their layout tags, which are cleared after
        // mapping.
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textOne.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit, and the only one that rewrites the HTML description.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Unknown ids return false; each known id matches the one its setter passes to
            // notifyPropertyChanged.
            if (53 == variableId) {
                setValueTwo((String) variable);
            }
            else if (1 == variableId) {
                setValueFive((String) variable);
            }
            else if (14 == variableId) {
                setValueFour((String) variable);
            }
            else if (40 == variableId) {
                setValueThree((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public void setValueFive(String ValueFive) {
        // Stores into valueThree, which executeBindings shows in textTwo; bit 0x2 is tested by
        // mask 0x12.
        this.valueThree = ValueFive;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setValueFour(String ValueFour) {
        // The stored value appears in textThree, selected by mask 0x14.
        this.valueFour = ValueFour;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setValueThree(String ValueThree) {
        // Stores into valueOne, which executeBindings writes to textOne under mask 0x18.
        this.valueOne = ValueThree;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setValueTwo(String ValueTwo) {
        // valueTwo goes to textFive under mask 0x11.
        this.valueTwo = ValueTwo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long DirtyFlags;
        synchronized(this) {
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A setter that runs after the flags were cleared sets its bit again, so its value is
        // applied on a later pass even if this pass reads the old one.
        String ValueTwo = this.valueTwo;
        String ValueThree = this.valueThree;
        String ValueFour = this.valueFour;
        String ValueOne = this.valueOne;
        // Example: setValueFive("A") sets 0x2, and 0x2 & 0x12 is non-zero, so textTwo shows "A";
        // the other masks give zero and their views keep their text.
        if ((DirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.textTwo, ValueThree);
        }
        if ((DirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(this.textThree, ValueFour);
        }
        if ((DirtyFlags & 0x18L) != 0L) {
            TextViewBindingAdapter.setText(this.textOne, ValueOne);
        }
        // Depends only on a resource, so it is refreshed just on a full refresh.
        if ((DirtyFlags & 0x10L) != 0L) {
            // the description is an HTML string resource
            TextView description = this.textFour;
            // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY; the string is read from the view's own
            // Resources each time.
            TextViewBindingAdapter.setText(description, HtmlCompat.fromHtml(description.getResources().getString(R.string.kyc_decision_in_progress_description), 0));
        }
        if ((DirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(this.textFive, ValueTwo);
        }
    }
}
