/*
 * Handles the Apply for credit card action. It tracks an analytics event that carries only the
 * client type, then opens the credit card application activity with no product offer and with the
 * onboarding flag set. ApplyCreditCardDispatch creates it and passes it to the view model.
 */
package activation.chooseproduct;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.elverex.mobile.R;
import com.elverex.rogue.activation.presentation.chooseProduct.ChooseYourProductFragment;
import com.elverex.rogue.creditCard.onboarding.data.CreditCardProductInfo;

import app.analytics.AnalyticsProperties;
import app.analytics.AnalyticsProperty;
import app.support2.AppExtensionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.io.Serializable;

public final class ApplyCreditCardClick extends Lambda<Unit> implements Function0<Unit> {

    public final ChooseYourProductFragment fragment;

    public ApplyCreditCardClick(ChooseYourProductFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        ChooseYourProductFragment fragment = this.fragment;
        AnalyticsProperties properties = new AnalyticsProperties(CollectionsKt.listOf(new AnalyticsProperty[]{new AnalyticsProperty("Client type", fragment.getClientType().getTypeString())}));
        fragment.getAnalyticsProvider().track("Clicked on Apply for CC", properties);
        NavController findNavController = AppExtensionsKt.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        // No product offer is passed; it is stored under the type the class supports.
        if (Parcelable.class.isAssignableFrom(CreditCardProductInfo.class)) {
            bundle.putParcelable("productOffer", null);
        } else if (Serializable.class.isAssignableFrom(CreditCardProductInfo.class)) {
            bundle.putSerializable("productOffer", null);
        }
        // This is always true from this screen, so the destination always gets isFromOnboarding
        // set.
        bundle.putBoolean("isFromOnboarding", true);
        findNavController.navigate(R.id.navigate_to_creditCardApplicationActivity, bundle, null, null);
        return Unit.INSTANCE;
    }
}
