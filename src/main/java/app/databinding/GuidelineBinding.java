/*
 * Abstract binding base that accepts a guideline, a hero image and a title view but keeps none of
 * them. It passes only the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding extends ViewDataBinding {

    public GuidelineBinding(Object bindingComponent, View root,
                            int localFieldCount,
                            Guideline guideline,
                            ImageView heroImage,
                            TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
    }

}
