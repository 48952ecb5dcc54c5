/*
 * Inflates the inquiry_fail layout and binds its body, button, failure-mark image and title into
 * an InquiryFailBinding. Lookups run in that order and stop at the first missing view, and the
 * method then throws a NullPointerException that names the resource still held in id. It has the
 * same shape as the complete-screen inflater but a different layout and a plain ImageView mark.
 */
package app.inquiry.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrador.sdk.inquiry.internal.databinding.InquiryFailBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FailBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final FailBindingInflater instance = new FailBindingInflater();

    public FailBindingInflater() {
        // The arguments describe arity three and InquiryFailBinding's static inflate method with
        // the parent and attach flag.
        super(3, InquiryFailBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalrador/sdk/inquiry/internal/databinding/InquiryFailBinding;",
                0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater p0 = (LayoutInflater) o;
        ViewGroup p1 = (ViewGroup) o1;
        boolean p2 = (Boolean) o2;
        Intrinsics.checkNotNullParameter(p0, "p1");
        // The view is never attached during inflation; the flag below does that, and a true flag
        // with a null parent would throw.
        View view = p0.inflate(com.elverex.mobile.R.layout.inquiry_fail, p1, false);
        if (p2) {
            p1.addView(view);
        }
        // Tracks the view being looked up so a missing one can be reported by name.
        int id = com.elverex.mobile.R.id.body;
        TextView body = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.elverex.mobile.R.id.body);
        if (body != null) {
            id = com.elverex.mobile.R.id.button;
            Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, com.elverex.mobile.R.id.button);
            if (button != null) {
                id = com.elverex.mobile.R.id.imageview_fail_x;
                ImageView failMark = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.elverex.mobile.R.id.imageview_fail_x);
                if (failMark != null) {
                    id = com.appboy.R.id.title;
                    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.appboy.R.id.title);
                    if (title != null) {
                        // The cast to ConstraintLayout requires the inquiry_fail root element to
                        // be one.
                        return new InquiryFailBinding((ConstraintLayout) view, body, button, failMark, title);
                    }
                }
            }
        }
        // For example, a layout without imageview_fail_x leaves id at that value, and the
        // exception text ends with its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
