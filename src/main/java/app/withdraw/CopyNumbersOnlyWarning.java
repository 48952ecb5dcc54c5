/*
 * A no-argument callback that, when invoked, shows a negative snackbar with the
 * please-copy-numbers-only string on the fragment's current view. If getView returns null, because
 * the fragment has no view yet or any longer, nothing is shown, and the callback returns Unit in
 * both cases.
 */
package app.withdraw;

import android.view.View;

import com.elverex.mobile.R;
import com.elverex.rogue.withdraw.view.WithdrawEmailVerificationFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.util.SnackbarType;
import app.ui.util.SnackbarUtils;
import kotlin.Unit;

public final class CopyNumbersOnlyWarning extends Lambda implements Function0 {
    public final WithdrawEmailVerificationFragment fragment;

    public CopyNumbersOnlyWarning(WithdrawEmailVerificationFragment withdrawEmailVerificationFragment) {
        super(0);
        this.fragment = withdrawEmailVerificationFragment;
    }

    @Override
    public final Object invoke() {
        View view = this.fragment.getView();
        if (view != null) {
            String string = this.fragment.getResources().getString(R.string.please_copy_numbers_only);
            SnackbarUtils.showSnackbarWithDefaults(view, string, 0, SnackbarType.NEGATIVE, null, null, 24);
        }
        return Unit.INSTANCE;
    }
}
