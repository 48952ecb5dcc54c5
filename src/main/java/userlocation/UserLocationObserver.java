/*
 * LiveData observer shared by the user location fragment for two streams. Type 0 reacts to a
 * selected country string by updating the dropdown, the zip or postal label and zip validity. Any
 * other type reacts to a customer Resource: it navigates on success, resets the submit button on
 * errors, and logs unknown states.
 */
package userlocation;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.Observer;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.mystique.model.Customer;
import com.elverex.rogue.common.api.mystique.model.CustomerTermsAndConditions;
import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.common.view.ProgressButton;
import com.elverex.rogue.onboarding.presentation.userLocation.UserLocationFragment;

import app.databinding.RadioFormBinding;

import app.support2.NavigationHelper;

import app.ui.util.SnackbarType;
import app.ui.util.SnackbarUtils;
import app.ui.util.ToastUtils;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class UserLocationObserver implements Observer {
    /**
     * 0 selects the country branch. Any other value selects the Resource branch.
     */
    public final int type;
    public final UserLocationFragment fragment;

    public UserLocationObserver(UserLocationFragment userLocationFragment, int type) {
        this.type = type;
        this.fragment = userLocationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        // Stays null unless a Success carries data, and is then replaced by an empty list before
        // use.
        List<CustomerTermsAndConditions> list = null;
        switch (type) {
            case 0: {
                UserLocationFragment fragment = this.fragment;
                String country = (String) obj;
                int initMarker = UserLocationFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RadioFormBinding binding = fragment.getBinding();
                binding.currencyDropdown.setText(country);
                Intrinsics.checkNotNullExpressionValue(country, "country");
                // Compares the text after the first space, or the whole string when there is none.
                // For example, "US United States" yields "United States" and picks the zip code
                // label; other values pick the postal code label.
                if (Intrinsics.areEqual(StringsKt.substringAfter(country, " ", country), "United States")) {
                    binding.zipCodeErrorLayout.setHint(fragment.getString(R.string.onboarding_user_location_zip_code_label));
                } else {
                    binding.zipCodeErrorLayout.setHint(fragment.getString(R.string.onboarding_user_location_postal_code_label));
                }
                // With autofill off, the zip code is revalidated for the new country. With
                // autofill on, it is marked valid directly.
                if (!fragment.isAddressAutofillEnabled()) {
                    fragment.validateZipCode();
                } else {
                    fragment.getViewModel().isZipCodeValid().setValue(Boolean.TRUE);
                }
                return;
            }
            default: {
                UserLocationFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                int initMarker = UserLocationFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // On success, copies the returned unsigned terms onto the fragment's customer,
                // using an empty list when data or the list is null. It then navigates to the
                // address screen with isFirstScreen false.
                if (resource instanceof Resource.Success) {
                    fragment.getBinding().submitButton.stopLoading();
                    Customer customer = fragment.getCustomer();
                    Customer data = (Customer) resource.getData();
                    if (data != null) {
                        list = data.getUnsignedTermsAndConditions();
                    }
                    customer.setUnsignedTermsAndConditions(list == null ? CollectionsKt.emptyList() : list);
                    Customer updatedCustomer = fragment.getCustomer();
                    Intrinsics.checkNotNullParameter(updatedCustomer, "customer");
                    NavigateToUserAddressAction action = new NavigateToUserAddressAction(false, updatedCustomer);
                    NavController controller = NavHostFragment.findNavController(fragment);
                    Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                    // Navigation goes through navigateSafely rather than calling navigate
                    // directly.
                    NavigationHelper.navigateSafely(controller, action);
                } else if (resource instanceof Resource.Error) {
                    ProgressButton submitButton = fragment.getBinding().submitButton;
                    String string = fragment.getString(R.string.please_try_again);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_try_again)");
                    submitButton.resetWithText(string);
                    String message = resource.getMessage();
                    if (message != null) {
                        SnackbarUtils.showSnackbarWithDefaults(submitButton, message, 0, SnackbarType.NEGATIVE, null, null, 24);
                    }
                } else if (resource instanceof Resource.Auth) {
                    // Authentication failures are delegated entirely to the fragment.
                    fragment.handleAuthError();
                } else if (resource instanceof Resource.NetworkConnectionError) {
                    // A connection error shows an error toast, then resets the button with the
                    // retry text.
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    String string = fragment.getString(R.string.no_internet_connection_try_again);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_internet_connection_try_again)");
                    ToastUtils.showErrorToast(activity, string, 0, null, 6);
                    ProgressButton submitButton = fragment.getBinding().submitButton;
                    String retryText = fragment.getString(R.string.please_try_again);
                    Intrinsics.checkNotNullExpressionValue(retryText, "getString(R.string.please_try_again)");
                    submitButton.resetWithText(retryText);
                } else {
                    // Any other Resource subtype is only logged, using the deferred message
                    // builder.
                    BaseFragment.Companion.getLogger().warn(new UnhandledResourceMessage(fragment, resource));
                }
                return;
            }
        }
    }
}
