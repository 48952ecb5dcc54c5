/*
 * Inflates the selfie instructions layout and builds its view binding, standing in for
 * SelfieInstructionsBinding.inflate, which takes an inflater, a parent and an attach flag. It
 * looks up the animation, start button, disclosure, body and title views in a fixed order. It
 * returns a binding only when all five exist; the first one missing aborts with an exception that
 * names its resource.
 */
package selfie.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elverex.mobile.R;
import com.jalrador.sdk.inquiry.selfie.databinding.SelfieInstructionsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SelfieInstructionsInflater extends FunctionReferenceImpl implements Function3 {
    public static final SelfieInstructionsInflater INSTANCE = new SelfieInstructionsInflater();

    public SelfieInstructionsInflater() {
        super(3, SelfieInstructionsBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalrador/sdk/inquiry/selfie/databinding/SelfieInstructionsBinding;",
                0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        // Unboxing makes a null third argument throw before anything is inflated.
        boolean attachToParent = (Boolean) p3;
        Intrinsics.checkNotNullParameter(inflater, "p1");
        // Inflated with attachToRoot false so that the root itself is returned and can be cast to
        // ConstraintLayout below; with true, inflate would return the parent, so attaching is done
        // by hand instead.
        View root = inflater.inflate(R.layout.selfie_instructions, parent, false);
        if (attachToParent) {
            // The parent must be non-null when the flag is true, or this call throws.
            parent.addView(root);
        }
        // Id of the view currently looked up, reported when it is missing
        int id = R.id.instruction_animation;
        LottieAnimationView instructionAnimation = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.instruction_animation);
        if (instructionAnimation != null) {
            // id is moved forward before each lookup, so if the start button is missing the
            // message names start_button and not the animation that was already found.
            id = R.id.start_button;
            Button startButton = (Button) ViewBindings.findChildViewById(root, R.id.start_button);
            if (startButton != null) {
                id = R.id.textview_selfie_disclosure;
                TextView disclosureText = (TextView) ViewBindings.findChildViewById(root, R.id.textview_selfie_disclosure);
                if (disclosureText != null) {
                    id = R.id.textview_selfie_start_body;
                    TextView bodyText = (TextView) ViewBindings.findChildViewById(root, R.id.textview_selfie_start_body);
                    if (bodyText != null) {
                        id = R.id.textview_selfie_start_title;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.textview_selfie_start_title);
                        if (titleText != null) {
                            // The root is cast to ConstraintLayout, so the layout's top-level view
                            // has to be one or this cast throws.
                            return new SelfieInstructionsBinding((ConstraintLayout) root, instructionAnimation, startButton, disclosureText, bodyText, titleText);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null; getResourceName turns the recorded id into its
        // full package:type/name text for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
