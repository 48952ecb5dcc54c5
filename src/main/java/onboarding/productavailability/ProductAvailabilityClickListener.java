/*
 * Handles clicks on the product-availability screen, with one listener class covering two buttons.
 * Kind 0 sends an analytics event for the link click. Any other kind passes the click to the
 * fragment's onActionButtonClicked. The kind is fixed when the listener is created, so each view
 * needs its own instance.
 */
package onboarding.productavailability;

import android.view.View;

import app.analytics.AnalyticsProperties;
import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.onboarding.presentation.productAvailability.ProductAvailabilityFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAvailabilityClickListener implements View.OnClickListener {

    public final int kind;

    public final ProductAvailabilityFragment fragment;

    public ProductAvailabilityClickListener(
            final ProductAvailabilityFragment fragment,
            final int kind) {

        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {

        switch (kind) {
            // The fragment is used through its BaseFragment type here, so only the analytics
            // provider is reached.
            case 0: {
                BaseFragment fragment = this.fragment;

                int initialValue = ProductAvailabilityFragment.initialValue;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Only the event name and properties are passed; sending them is left to the
                // provider.
                fragment.getAnalyticsProvider().track("Clicked on Product Availability Link",
                        new AnalyticsProperties(null, 1));
                return;
            }
            default: {
                ProductAvailabilityFragment fragment = this.fragment;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Every kind other than 0 ends up here, including any added later.
                fragment.onActionButtonClicked();
                return;
            }
        }
    }
}
