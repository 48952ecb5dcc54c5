package app.withdraw;

import android.view.View;

import com.elverex.mobile.R;
import com.elverex.rogue.withdraw.view.WithdrawEmailVerificationFragment;

import hj.a_2;
import ij.k_2;
import app.ui.util.SnackbarType;
import app.ui.util.SnackbarUtils;
import vi.p_2;

/**
 * Shows a negative snackbar asking the user to copy numbers only.
 */
public final class CopyNumbersOnlyWarning extends k_2 implements a_2 {
    public final WithdrawEmailVerificationFragment fragment;

    public CopyNumbersOnlyWarning(WithdrawEmailVerificationFragment withdrawEmailVerificationFragment) {
        super(0);
        this.fragment = withdrawEmailVerificationFragment;
    }

    @Override
    public final Object invoke() {
        // The view is null before it is created or after it is destroyed. In that case nothing is
        // shown, and the call still returns normally.
        View view = this.fragment.getView();
        if (view != null) {
            String string = this.fragment.getResources().getString(R.string.please_copy_numbers_only);
            SnackbarUtils.showSnackbarWithDefaults(view, string, 0, SnackbarType.NEGATIVE, null, null, 24);
        }
        return p_2.a;
    }
}
