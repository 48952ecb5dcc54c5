/*
 * Click handler for a ProgressTextButton on the product offer screen that starts declining the
 * offer. It takes the fragment's view model, runs its decline use case, and adds the returned
 * source to declineResult. Updates from that source are handled by a DispatchingObserver bound to
 * the same view model. It returns Unit.
 */
package app.creditcard.onboarding;

import app.state.DispatchingObserver;
import com.elverex.rogue.common.view.ProgressTextButton;
import com.elverex.rogue.creditCard.onboarding.presentation.ui.ProductOfferFragment;
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.CreditCardApplicationOfferViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductOfferButtonClickHandler extends Lambda implements Function1 {
    public final ProductOfferFragment fragment;

    public ProductOfferButtonClickHandler(final ProductOfferFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object button) {
        Intrinsics.checkNotNullParameter((ProgressTextButton) button, "it");
        final CreditCardApplicationOfferViewModel offerViewModel = fragment.getViewModel();
        offerViewModel.declineResult.addSource(
            offerViewModel.declineProductUseCase.execute(),
            new DispatchingObserver(offerViewModel)
        );
        return Unit.INSTANCE;
    }
}
