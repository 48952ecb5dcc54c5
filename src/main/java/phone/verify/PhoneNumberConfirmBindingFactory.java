/*
 * Three-argument function taking a LayoutInflater, a ViewGroup and a Boolean. It inflates the
 * phone number confirm layout and returns a PhoneNumberConfirmBinding over the root and four child
 * views. The superclass call records it as a reference to PhoneNumberConfirmBinding.inflate for
 * Kotlin reflection and equality. The children are looked up in turn, and the first one missing
 * stops the chain and is named in the error.
 */
package phone.verify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrador.sdk.inquiry.phone.databinding.PhoneNumberConfirmBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PhoneNumberConfirmBindingFactory extends FunctionReferenceImpl implements Function3 {
    public final static PhoneNumberConfirmBindingFactory INSTANCE = new PhoneNumberConfirmBindingFactory();

    public PhoneNumberConfirmBindingFactory() {
        super(3, PhoneNumberConfirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalrador/sdk/inquiry/phone/databinding/PhoneNumberConfirmBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "p1");
        // The layout is inflated with attachToRoot false so the new view itself is returned. The
        // Boolean then decides whether the view is added to the parent, and a true flag with a
        // null parent throws on addView.
        View inflate = layoutInflater.inflate(com.elverex.mobile.R.layout.phone_number_confirm, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID being looked up. When a lookup returns null, the exception names
        // that view; for example, a missing confirmation code field reports its own resource name.
        int i = com.elverex.mobile.R.id.button;

        final Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.elverex.mobile.R.id.button);
        if (button != null) {
            i = com.elverex.mobile.R.id.confirmation_code;

            final EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.elverex.mobile.R.id.confirmation_code);
            if (editText != null) {
                i = com.elverex.mobile.R.id.subheader;

                final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.elverex.mobile.R.id.subheader);
                if (textView != null) {
                    i = com.appboy.R.id.title;

                    final TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.appboy.R.id.title);
                    if (textView2 != null) {
                        // The cast of the root to ConstraintLayout throws ClassCastException if
                        // the layout's root is some other type.
                        return new PhoneNumberConfirmBinding((ConstraintLayout) inflate, button, editText, textView, textView2);
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName throws Resources.NotFoundException
        // if i has no resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
