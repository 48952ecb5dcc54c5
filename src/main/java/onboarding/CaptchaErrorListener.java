/*
 * Handles a failed captcha check on the register screen. It logs the failure through the shared
 * fragment logger, attaching the exception when one is given, and then shows the captcha error
 * message as a short toast.
 */
package onboarding;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.util.IntProvider;
import app.ui.util.IntValueProvider;

import com.hcaptcha.sdk.tasks.OnFailureListener;

import com.elverex.mobile.R;
import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.onboarding.presentation.register.RegisterFragment;
import com.hcaptcha.sdk.HCaptchaException;

public final class CaptchaErrorListener implements OnFailureListener {
    public final RegisterFragment fragment;

    public CaptchaErrorListener(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public final void onFailure(HCaptchaException e) {
        Fragment host = this.fragment;
        // requireActivity throws if the fragment is no longer attached, so neither the log entry
        // nor the toast happens in that case.
        FragmentActivity activity = host.requireActivity();
        if (e != null) {
            BaseFragment.Companion.getLogger().error(e, new IntProvider(R.string.captcha_error));
        } else {
            BaseFragment.Companion.getLogger().error(new IntValueProvider(R.string.captcha_error));
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, R.string.captcha_error, 0).show();
    }
}
