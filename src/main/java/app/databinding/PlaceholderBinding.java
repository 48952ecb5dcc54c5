/*
 * Abstract data-binding base for a placeholder layout that only passes the component, root and
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {


    public PlaceholderBinding(Object obj, View view, int localFieldCount,  View view2,
             LinearLayout linearLayout,  ImageView imageView,  View view3) {
        super(obj, view, localFieldCount);
    }
}
