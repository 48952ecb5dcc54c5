/*
 * Fills five labels of a failure summary from four string variables plus one fixed HTML resource.
 * Setters OR their bit into dirtyFlags and request a rebind, while invalidateAll sets 0x10.
 * executeBindings takes and clears the bits under the lock, then writes only the labels whose mask
 * matches.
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

public class KycFailureBinding extends SummaryTextBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The seven ids fill slots 6 to 12. Slots 1 to 5 are the tagged labels and slot 0 is the
        // root, thirteen in all, as passed to mapBindings.
        VIEW_IDS.put(R.id.failure_ic, 6);
        VIEW_IDS.put(R.id.kyc_failure_title, 7);
        VIEW_IDS.put(R.id.kyc_failure_subtitle, 8);
        VIEW_IDS.put(R.id.first_name_header, 9);
        VIEW_IDS.put(R.id.last_name_header, 10);
        VIEW_IDS.put(R.id.account_type_header, 11);
        VIEW_IDS.put(R.id.birthday_header, 12);
    }

    /**
     * Bits: 0x1 second text, 0x2 fourth text, 0x4 fifth text, 0x8 first text, 0x10 full refresh.
     */
    public long dirtyFlags = -1;

    public KycFailureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private KycFailureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order, so this argument order must match the superclass
        // constructor parameter by parameter. Zero local fields leaves onFieldChange nothing to
        // handle.
        super(bindingComponent, root, 0, (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[12],
                (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[9], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[10],
                (TextView) bindings[3]);
        // Only the five labels written in executeBindings, and the root, have their tags cleared.
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelFive.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 53, 1, 14 and 40 are taken; any other id returns false.
        if (53 == variableId) {
            setSecondText((String) variable);
        } else if (1 == variableId) {
            setFourthText((String) variable);
        } else if (14 == variableId) {
            setFifthText((String) variable);
        } else if (40 == variableId) {
            setFirstText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFourthText(String FourthText) {
        this.mFourthText = FourthText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setFifthText(String FifthText) {
        // The value is kept in mThirdText, which executeBindings reads as fifthText for labelFour.
        this.mThirdText = FifthText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setFirstText(String FirstText) {
        this.mFirstText = FirstText;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void setSecondText(String SecondText) {
        this.mSecondText = SecondText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String secondText = this.mSecondText;
        String fourthText = this.mFourthText;
        String fifthText = this.mThirdText;
        String firstText = this.mFirstText;
        // Each mask is one variable bit plus 0x10. For example, setFirstText alone leaves 0x8,
        // which only the 0x18 test passes, so labelOne is the only label rewritten.
        if ((dirtyFlags & 0x12L) != 0) {
            // labelThree shows the fourth text and labelFour the fifth; the label names do not
            // follow the variable order.
            TextViewBindingAdapter.setText(this.labelThree, fourthText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.labelFour, fifthText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.labelOne, firstText);
        }
        // This label depends on no variable, so it is written only on a full refresh, which the
        // constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {
            TextView labelTwo = this.labelTwo;
            // Flag 0 is FROM_HTML_MODE_LEGACY, so the resource's markup becomes styled text before
            // it is set.
            TextViewBindingAdapter.setText(labelTwo, HtmlCompat.fromHtml(labelTwo.getResources().getString(R.string.kyc_failure_description), 0));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // labelFive shows the second text.
            TextViewBindingAdapter.setText(this.labelFive, secondText);
        }
    }
}
