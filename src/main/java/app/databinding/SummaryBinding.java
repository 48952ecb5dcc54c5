/*
 * Abstract data-binding base for a summary layout that keeps none of its views as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Only the component, root and field count reach ViewDataBinding; the view arguments are not
     * stored here.
     */
    public SummaryBinding(
             Object obj, View view, int localFieldCount, TextView textView, TextView textView2,
            TextView textView3, LinearLayout linearLayout, ConstraintLayout constraintLayout,
            LinearLayout linearLayout2, TextView textView4, TextView textView5, TextView textView6,
            TextView textView7, TextView textView8, TextView textView9, LinearLayout linearLayout3,
            ConstraintLayout constraintLayout2)
    {
        super(obj, view, localFieldCount);
    }
}
