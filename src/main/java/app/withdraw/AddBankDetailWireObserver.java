/*
 * Routes values from the fragment's LiveData streams into its form, using one observer instance
 * per stream. Type 0 copies a string into the email input. Type 1 applies a SWIFT validation
 * Resource: it shows the bank name in the confirm field or sets an error on the name layout, then
 * rechecks the form. Any other type only calls validateForm. The observer reads and writes the
 * fragment's binding directly on every change.
 */
package app.withdraw;

import android.view.View;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.withdraw.model.SwiftNumberValidationResponse;
import com.elverex.rogue.withdraw.view.AddBankDetailInternationalWireWithdrawFragment;

import app.ui.util.SnackbarType;
import app.ui.util.SnackbarUtils;

/**
 * Observer for the fragment's LiveData streams; eventType selects which stream is handled.
 */
public final class AddBankDetailWireObserver implements androidx.lifecycle.Observer {
    public final AddBankDetailInternationalWireWithdrawFragment fragment;
    public final int eventType;

    public AddBankDetailWireObserver(AddBankDetailInternationalWireWithdrawFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        // eventType is fixed at construction and decides the cast applied to it. A value of the
        // wrong type for the chosen case throws ClassCastException.
        switch (this.eventType) {
            case 0: {
                String text = (String) it;
                fragment.getBinding().emailInput.setText(text);
                return;
            }
            case 1: {
                Resource resource = (Resource) it;
                if (resource instanceof Resource.Success) {
                    // A Success with null data changes no field and does not recheck the form.
                    SwiftNumberValidationResponse data = (SwiftNumberValidationResponse) resource.getData();
                    if (data != null) {
                        if (!data.getValid()) {
                            CharSequence swiftCode = fragment.getBinding().nameInput.getText();
                            // An empty SWIFT field is not reported as invalid
                            boolean swiftCodeEmpty = swiftCode != null && swiftCode.length() == 0;
                            // Null text counts as non-empty here, so an invalid response then
                            // shows the error. With an empty field, the bank name from the
                            // response is shown and the error cleared, the same as for a valid
                            // code.
                            if (!swiftCodeEmpty) {
                                // Blanks the bank name so that a name from an earlier valid code
                                // does not stay next to the error.
                                fragment.getBinding().confirmInput.setText("");
                                fragment.getBinding().nameLayout.setError(fragment.getString(R.string.error_invalid_swift_code));
                            } else {
                                fragment.getBinding().confirmInput.setText(data.getBankName());
                                fragment.getBinding().nameLayout.setError(null);
                            }
                        } else {
                            fragment.getBinding().confirmInput.setText(data.getBankName());
                            fragment.getBinding().nameLayout.setError(null);
                        }
                        // Runs after every non-null Success, valid or not, so the form's validity
                        // reflects the new error and bank name.
                        fragment.validateForm();
                    }
                } else if (resource instanceof Resource.Error) {
                    // getView returns null once the view is gone. In that case only the field
                    // error is set and no snackbar appears.
                    View view = fragment.getView();
                    if (view != null) {
                        String message = fragment.getString(R.string.something_went_wrong);
                        SnackbarUtils.showSnackbarWithDefaults(view, message, 0, SnackbarType.NEGATIVE, null, null, 24);
                    }
                    fragment.getBinding().nameLayout.setError(fragment.getString(R.string.something_went_wrong));
                }
                // Resource states other than Success and Error fall through here with no change.
                return;
            }
            default: {
                // The Boolean is never read; any emission on this stream just rechecks the form.
                Boolean value = (Boolean) it;
                fragment.validateForm();
                return;
            }
        }
    }
}
