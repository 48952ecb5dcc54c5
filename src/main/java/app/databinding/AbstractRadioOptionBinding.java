/*
 * Base binding for a radio option row with a material radio button and title and subtitle texts.
 * Title, subtitle, selected state and click listener are public fields that subclasses fill
 * through the four abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class AbstractRadioOptionBinding extends ViewDataBinding {
    public static final int DEFAULT_TAG = 0;
    public String title;
    public String subtitle;
    public Boolean selected;
    public View.OnClickListener clickListener;
    public final MaterialRadioButton radioButton;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Keeps the three views. The component, root and local field count are handed to
     * ViewDataBinding.
     */
    public AbstractRadioOptionBinding(Object bindingComponent, View root, int localFieldCount, MaterialRadioButton radioButton, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setSubtitle(String str);

    public abstract void setSelected(Boolean bool);

    public abstract void setTitle(String str);
}
