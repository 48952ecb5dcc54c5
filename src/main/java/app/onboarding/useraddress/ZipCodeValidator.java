/*
 * Callback that revalidates the zip code each time it runs: it reads the zip field's current text
 * and the customer's country code, and sets the view model's zipCodeValid to whether the whole
 * text matches that country's pattern, or to false when either is missing.
 */
package app.onboarding.useraddress;

import androidx.lifecycle.MutableLiveData;

import com.elverex.rogue.common.constants.ZipCodesKt;
import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment;
import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressViewModel;

import java.util.regex.Pattern;

public final class ZipCodeValidator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final UserAddressFragment fragment;

    public ZipCodeValidator(UserAddressFragment userAddressFragment) {
        super(1);
        this.fragment = userAddressFragment;
    }

    @Override
    public Object invoke(Object str) {
        UserAddressFragment userAddressFragment = this.fragment;
        UserAddressViewModel viewModel = userAddressFragment.getViewModel();
        String countryCode = userAddressFragment.getCustomer().getCountryCode();
        String zipCode = String.valueOf(userAddressFragment.getBinding().zipCodeEditText.getText());
        // A zip code is valid only if it matches the pattern of the customer's country
        if (zipCode.length() > 0 && countryCode != null) {
            // The regex is compiled on every call, and matches() requires the entire text to fit;
            // if the pattern were exactly five digits, "12345" would pass and "12345-6789" would
            // fail.
            String regex = ZipCodesKt.getZipCodeRegexForCountryCode(countryCode);
            Pattern pattern = Pattern.compile(regex);
            MutableLiveData<Boolean> zipCodeValid = viewModel.zipCodeValid;
            zipCodeValid.setValue(pattern.matcher(zipCode).matches());
        } else {
            // An empty field and a missing country code both give false, so this callback never
            // leaves zipCodeValid null.
            viewModel.zipCodeValid.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
