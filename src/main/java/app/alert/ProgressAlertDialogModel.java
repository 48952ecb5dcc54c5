/*
 * Holds the resources, callbacks and flags that ProgressAlertDialog shows and runs. A bit mask in
 * the constructor fills in defaults, in the manner of Kotlin default arguments. Equality, hash and
 * text form cover all ten fields in declaration order.
 */
package app.alert;

import com.elverex.mobile.R;
import com.elverex.rogue.common.view.ProgressTextButton;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final public class ProgressAlertDialogModel {

    public final int titleRes;
    public final int descriptionRes;
    public final boolean withLink;
    public final int positiveButtonStrRes;
    public final int negativeButtonStrRes;
    public final Function1<ProgressTextButton, Unit> positiveButtonClickListener;
    public final Function1<ProgressTextButton, Unit> negativeButtonClickListener;
    public final int positiveButtonColorRes;
    public final int negativeButtonColorRes;
    public final boolean showPositiveButtonProgress;

    // Each set bit of mask makes the matching argument take its default value.
    public ProgressAlertDialogModel(
            int titleRes,
            int descriptionRes,
            boolean withLink,
            int positiveButtonStrRes,
            int negativeButtonStrRes,
            Function1 positiveButtonClickListener,
            Function1 negativeButtonClickListener,
            int positiveButtonColorRes,
            int negativeButtonColorRes,
            boolean showPositiveButtonProgress,
            int mask
    ) {
        // Bit n stands for the zero-based argument n: 4 is argument 2, withLink. Bits 1, 2, 8 and
        // 16 are never checked, so the title, description and button text resources have no
        // defaults.
        if ((mask & 4) != 0) {
            withLink = false;
        }

        if ((mask & 32) != 0) {
            positiveButtonClickListener = DefaultPositiveClickListener.INSTANCE;
        }

        if ((mask & 64) != 0) {
            negativeButtonClickListener = DefaultNegativeClickListener.INSTANCE;
        }

        // The checks come after the defaults, so a null callback passes only if its mask bit is
        // set; otherwise these calls throw.
        Intrinsics.checkNotNullParameter(positiveButtonClickListener, "positiveButtonClickListener");
        Intrinsics.checkNotNullParameter(negativeButtonClickListener, "negativeButtonClickListener");
        if ((mask & 128) != 0) {
            // With bit 128, the positive colour becomes the secondary outline button colour
            // resource.
            positiveButtonColorRes = R.color.widget_outline_button_secondary;
        }

        if ((mask & 256) != 0) {
            // With bit 256, the negative colour becomes the negative outline colour resource.
            negativeButtonColorRes = R.color.widget_outline_button_secondary_negative;
        }

        if ((mask & 512) != 0) {
            showPositiveButtonProgress = false;
        }

        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.withLink = withLink;
        this.positiveButtonStrRes = positiveButtonStrRes;
        this.negativeButtonStrRes = negativeButtonStrRes;
        this.positiveButtonClickListener = positiveButtonClickListener;
        this.negativeButtonClickListener = negativeButtonClickListener;
        this.positiveButtonColorRes = positiveButtonColorRes;
        this.negativeButtonColorRes = negativeButtonColorRes;
        this.showPositiveButtonProgress = showPositiveButtonProgress;
    }

    @Override
    final public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProgressAlertDialogModel)) {
            return false;
        } else {
            ProgressAlertDialogModel model = (ProgressAlertDialogModel) other;
            if (this.titleRes != model.titleRes) {
                return false;
            } else if (this.descriptionRes != model.descriptionRes) {
                return false;
            } else if (this.withLink != model.withLink) {
                return false;
            } else if (this.positiveButtonStrRes != model.positiveButtonStrRes) {
                return false;
            } else if (this.negativeButtonStrRes != model.negativeButtonStrRes) {
                return false;
            } else if (!Intrinsics.areEqual(this.positiveButtonClickListener, model.positiveButtonClickListener)) {
                return false;
            } else if (!Intrinsics.areEqual(this.negativeButtonClickListener, model.negativeButtonClickListener)) {
                return false;
            } else if (this.positiveButtonColorRes != model.positiveButtonColorRes) {
                return false;
            } else if (this.negativeButtonColorRes != model.negativeButtonColorRes) {
                return false;
            } else {
                return this.showPositiveButtonProgress == model.showPositiveButtonProgress;
            }
        }
    }

    @Override
    final public int hashCode() {
        // Combines each field in declaration order with a multiplier of 31, counting booleans as 1
        // or 0; this matches the fields equals compares.
        int result = ((this.titleRes * 31 + this.descriptionRes) * 31 + (this.withLink ? 1 : 0)) * 31 + this.positiveButtonStrRes;
        // Calling hashCode directly is fine because the constructor rejects null callbacks.
        result = (result * 31 + this.negativeButtonStrRes) * 31 + this.positiveButtonClickListener.hashCode();
        result = (result * 31 + this.negativeButtonClickListener.hashCode()) * 31 + this.positiveButtonColorRes;
        result = result * 31 + this.negativeButtonColorRes;
        return result * 31 + (this.showPositiveButtonProgress ? 1 : 0);
    }

    @Override
    final public String toString() {
        // Lists every field by name in declaration order; the callbacks appear as their own
        // toString output.
        return "ProgressAlertDialogModel(titleRes=" + this.titleRes + ", descriptionRes=" + this.descriptionRes + ", withLink=" + this.withLink + ", positiveButtonStrRes=" + this.positiveButtonStrRes + ", negativeButtonStrRes=" + this.negativeButtonStrRes + ", positiveButtonClickListener=" + this.positiveButtonClickListener + ", negativeButtonClickListener=" + this.negativeButtonClickListener + ", positiveButtonColorRes=" + this.positiveButtonColorRes + ", negativeButtonColorRes=" + this.negativeButtonColorRes + ", showPositiveButtonProgress=" + this.showPositiveButtonProgress + ")";
    }
}
