/*
 * Handles the Add Funds action on the product chooser screen. It records an analytics event with
 * the account type and client type, then opens the deposit activity with an empty APY info
 * argument. AddFundsDispatch and AddFundsRetryDispatch create it and pass it to the view model
 * instead of running it themselves.
 */
package activation.chooseproduct;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.elverex.mobile.R;
import com.elverex.rogue.activation.presentation.chooseProduct.ChooseYourProductFragment;
import com.elverex.rogue.deposit.model.APYInfoCrypto;
import com.elverex.rogue.wallet.data.model.ProductAccountDto;

import app.analytics.AnalyticsProperties;
import app.analytics.AnalyticsProperty;
import app.support2.AppExtensionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.io.Serializable;
import java.util.List;

public final class AddFundsClick extends Lambda<Unit> implements Function0<Unit> {

    public final ChooseYourProductFragment fragment;

    public AddFundsClick(ChooseYourProductFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        ChooseYourProductFragment fragment = this.fragment;
        // The type property is "Wallet" when the available accounts include the wallet account
        // value, and "BIA" otherwise; for example, a list with only a non-wallet value gives
        // "BIA".
        List<AnalyticsProperty> split = CollectionsKt.listOf(new AnalyticsProperty[]{new AnalyticsProperty("type", fragment.getArgs().productAvailability.getAvailableAccounts().contains(ProductAccountDto.WALLET.getValue()) ? "Wallet" : "BIA"), new AnalyticsProperty("Client type", fragment.getClientType().getTypeString())});
        fragment.getAnalyticsProvider().track("Clicked on Add Funds", new AnalyticsProperties(split));
        NavController findNavController = AppExtensionsKt.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        // No APY info is passed; it is stored under the type the class supports.
        if (Parcelable.class.isAssignableFrom(APYInfoCrypto.class)) {
            bundle.putParcelable("apyInfoCrypto", null);
        } else {
            if (!Serializable.class.isAssignableFrom(APYInfoCrypto.class)) {
                // This throws only when APYInfoCrypto is neither Parcelable nor Serializable, and
                // in that case the navigation below never runs.
                throw new UnsupportedOperationException(APYInfoCrypto.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("apyInfoCrypto", null);
        }
        findNavController.navigate(R.id.navigate_to_depositActivity, bundle, null, null);
        return Unit.INSTANCE;
    }
}
