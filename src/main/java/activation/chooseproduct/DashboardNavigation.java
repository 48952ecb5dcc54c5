/*
 * Navigates from the product chooser to the dashboard. It builds a bundle that holds the
 * productAvailability key with a null value, using putParcelable or putSerializable depending on
 * which interface ProductAvailability implements. It then navigates without options or extras.
 */
package activation.chooseproduct;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.elverex.mobile.R;
import com.elverex.rogue.activation.presentation.chooseProduct.ChooseYourProductFragment;
import com.elverex.rogue.activation.presentation.model.ProductAvailability;

import app.support2.AppExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.io.Serializable;

public final class DashboardNavigation extends Lambda<Unit> implements Function0<Unit> {

    public final ChooseYourProductFragment fragment;

    public DashboardNavigation(ChooseYourProductFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        NavController findNavController = AppExtensionsKt.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        // The key is stored only when ProductAvailability is Parcelable or Serializable; otherwise
        // the bundle stays empty and navigation still goes ahead.
        if (Parcelable.class.isAssignableFrom(ProductAvailability.class)) {
            bundle.putParcelable("productAvailability", null);
        } else if (Serializable.class.isAssignableFrom(ProductAvailability.class)) {
            bundle.putSerializable("productAvailability", null);
        }
        findNavController.navigate(R.id.navigate_to_dashboardFragment, bundle, null, null);
        return Unit.INSTANCE;
    }
}
