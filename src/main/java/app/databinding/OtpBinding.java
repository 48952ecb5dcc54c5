/*
 * Abstract binding for a one-time-code screen that holds a circular progress indicator and a code
 * entry view. Two static inflate overloads load fragment_activate_card, and the library's generic
 * inflateInternal returns this binding type without a cast.
 */
package app.databinding;

import com.elverex.mobile.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.onboarding.presentation.customView.OTPView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class OtpBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final OTPView otpView;
    public static final int NONE = 0;

    public OtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         TextView alertMessage,
                         CircularProgressIndicator progress,
                         TextView requestAnotherTextView,
                         OTPView otpView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIndicator = progress;
        this.otpView = otpView;
    }

    @NonNull
    public static OtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters and
        // the view stays detached.
        return inflateInternal(inflater, R.layout.fragment_activate_card, root, attachToRoot, null);
    }

    @NonNull
    public static OtpBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root and false means the view gets no parent layout parameters, and the caller
        // must add the returned root view itself.
        return inflateInternal(inflater, R.layout.fragment_activate_card, null, false, null);
    }
}
