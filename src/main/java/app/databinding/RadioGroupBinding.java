/*
 * Abstract data-binding base for the fragment_interest_prefs layout. The layout holds a radio
 * group, an option list, a current-option button, a name, a save button and an included separator
 * binding. The constructor stores each view twice, once under its layout name and once under a
 * second field name, so both sets of fields always refer to the same view objects. The click
 * listener lives in a protected field that getClickListener returns, and a concrete subclass
 * implements setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public static final int ZERO;
    protected View.OnClickListener clickListener;
    public final MaterialRadioButton optionCurrent;
    public final TextView optionName;
    public final RadioGroup optionsGroup;
    public final RecyclerView optionsView;
    public final Button saveOption;
    public final HeaderBinding separator;

    static {
        ZERO = 0;
    }

    public RadioGroupBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
       , TextView description
       , MaterialRadioButton optionCurrent
       , TextView optionName
       , RadioGroup optionsGroup
       , RecyclerView optionsView
       , Button saveOption
       , HeaderBinding separator) {
        super(bindingComponent, root, localFieldCount);
        this.optionCurrent = optionCurrent;
        this.optionName = optionName;
        this.optionsGroup = optionsGroup;
        this.optionsView = optionsView;
        this.saveOption = saveOption;
        this.separator = separator;
        // The names the interest preferences screen (InterestPrefsFragment) uses.
        this.radioButton = optionCurrent;
        this.titleView = optionName;
        this.confirmButton = saveOption;
        this.optionList = optionsView;
        this.optionGroup = optionsGroup;
    }

    /**
     * These fields are final, so they are assigned only in the constructor. Each one equals the
     * layout-named field it is assigned from.
     */
    public final MaterialRadioButton radioButton;
    public final TextView titleView;
    public final Button confirmButton;
    public final RecyclerView optionList;
    public final RadioGroup optionGroup;

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public static RadioGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The result of inflateInternal is returned as this type. attachToParent decides whether
        // the root joins parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_interest_prefs, parent, attachToParent, null);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
