/*
 * One-argument function that clears the error on a TextInputLayout once its paired
 * TextInputEditText holds any text. The string it is invoked with is only null-checked, and the
 * decision reads the edit text itself. It returns Unit on every call.
 */
package app.creditcard.onboarding;

import com.elverex.rogue.creditCard.onboarding.presentation.ui.FinancialInformationFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinancialInformationErrorClearer extends Lambda implements Function1 {
    public final TextInputEditText editText;
    public final FinancialInformationFragment fragment;
    public final TextInputLayout layout;

    public FinancialInformationErrorClearer(final FinancialInformationFragment fragment,
                                     final TextInputEditText editText,
                                     final TextInputLayout layout) {
        super(1);
        this.fragment = fragment;
        this.editText = editText;
        this.layout = layout;
    }

    @Override
    public Object invoke(final Object value) {
        Intrinsics.checkNotNullParameter((String) value, "it");
        // Any non-empty text, even whitespace, clears the error. An empty field leaves an existing
        // error in place, so this function only removes errors and never sets one.
        if (String.valueOf(editText.getText()).length() > 0) {
            layout.setError(null);
        }
        return Unit.INSTANCE;
    }
}
