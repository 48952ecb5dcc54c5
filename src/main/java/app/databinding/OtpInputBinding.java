/*
 * Keeps the views of a one-time-code entry screen (the OTPView, an error text, a progress bar and
 * a title) as final fields set once by the constructor from views the caller has already located.
 * The static inflate builds the layout and its binding in one call.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.onboarding.presentation.customView.OTPView;

public abstract class OtpInputBinding extends ViewDataBinding {

    public static final int DEFAULT_INT = 0;

    @NonNull
    public final OTPView otpView;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;

    public OtpInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerText
        , TextView hintText
        , OTPView otpView
        , TextView errorText
        , ProgressBar progressBar
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otpView = otpView;
        this.errorText = errorText;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }


    /**
     * Calls inflateInternal with a null binding component. With attachToParent true the inflated
     * root is added to parent; otherwise parent only supplies layout parameters.
     */
    public static OtpInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {

        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_withdraw_email_verification, parent, attachToParent, null);

    }
}
