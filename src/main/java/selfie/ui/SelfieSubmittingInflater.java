/*
 * Inflates the selfie submitting layout and builds its view binding, standing in for
 * SelfieSubmittingScreenBinding.inflate with an inflater, a parent and an attach flag. It looks up
 * the pending animation, the body text and the title text in that order, and it returns a binding
 * only when all three exist. Otherwise it throws, naming the first view that is missing.
 */
package selfie.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elverex.mobile.R;
import com.jalrador.sdk.inquiry.selfie.databinding.SelfieSubmittingScreenBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SelfieSubmittingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SelfieSubmittingInflater INSTANCE = new SelfieSubmittingInflater();

    public SelfieSubmittingInflater() {
        super(3, SelfieSubmittingScreenBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalrador/sdk/inquiry/selfie/databinding/SelfieSubmittingScreenBinding;",
                0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        // Unboxing makes a null third argument throw before anything is inflated.
        boolean attachToParent = (Boolean) p3;
        Intrinsics.checkNotNullParameter(inflater, "p1");
        // Inflated with attachToRoot false so that the root is returned for the ConstraintLayout
        // cast below; attaching, when requested, is done by hand.
        View root = inflater.inflate(R.layout.selfie_submitting_screen, parent, false);
        if (attachToParent) {
            // The parent must be non-null when the flag is true, or this call throws.
            parent.addView(root);
        }
        // Id of the view currently looked up, reported when it is missing
        int id = R.id.pending_animation;
        LottieAnimationView pendingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.pending_animation);
        if (pendingAnimation != null) {
            // id always holds the view being looked up, so a missing body text is reported as
            // textview_selfie_submitting_body.
            id = R.id.textview_selfie_submitting_body;
            TextView bodyText = (TextView) ViewBindings.findChildViewById(root, R.id.textview_selfie_submitting_body);
            if (bodyText != null) {
                id = R.id.textview_selfie_submitting_title;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.textview_selfie_submitting_title);
                if (titleText != null) {
                    return new SelfieSubmittingScreenBinding((ConstraintLayout) root, pendingAnimation, bodyText, titleText);
                }
            }
        }
        // Reached only after a lookup returns null; the resource name of the recorded id is put in
        // the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
