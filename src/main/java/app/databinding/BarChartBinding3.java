/*
 * Abstract binding for a layout whose chart view is a BarChartLayout; the constructor only
 * forwards the root view to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.BarChartLayout;

public abstract class BarChartBinding3 extends ViewDataBinding {

    public static final int defaultId = 0;

    public BarChartBinding3(Object obj, View view, int i, BarChartLayout chartLayout) {
        super(obj, view, i);
    }
}
