/*
 * Abstract binding that exposes the views of a motion card: two icons, an action button, the title
 * and subtitle, and the MotionLayout that holds them. Its static inflate builds the binding
 * generated for the success animation layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MotionCardBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;
    public final Button actionButton;
    public final ImageView leftIcon;
    public final MotionLayout motionLayout;
    public final ImageView rightIcon;
    public final TextView subtitleText;
    public final TextView titleText;

    public MotionCardBinding(
        Object bindingComponent,
        View view,
        int localFieldCount,
        ImageView leftIcon,
        ImageView rightIcon,
        Button actionButton,
        TextView titleText,
        TextView subtitleText,
        MotionLayout motionLayout
    ) {
        super(bindingComponent, view, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.motionLayout = motionLayout;
    }


    public static MotionCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {

        // Passes no binding component. When attachToParent is true, the inflated root is added to
        // parent, and the returned binding is the generated class for that layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_success_animation, parent, attachToParent, null);

    }
}
