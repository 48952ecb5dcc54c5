/*
 * Abstract base binding for a rewards block with title, content, placeholder and amount text
 * views. RewardsBindingImpl supplies them from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RewardsBinding extends ViewDataBinding {
    public static final int rootIndex = 0;

    public RewardsBinding(Object component, View root, int index, TextView rewardsAmountTv,
            TextView rewardsContentTv, TextView rewardsPlaceholderTv, TextView rewardsTitleTv) {
        super(component, root, index);
    }
}
