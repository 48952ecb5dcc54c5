/*
 * Zero-argument function that starts accepting the product offer. It runs the accept use case of
 * the fragment's view model and adds whatever that returns to acceptResult, with a
 * ResourceDispatcher bound to the same view model. Each invoke runs the use case again and adds
 * another source.
 */
package app.creditcard.onboarding;

import app.callback.ResourceDispatcher;
import com.elverex.rogue.creditCard.onboarding.presentation.ui.ProductOfferFragment;
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.CreditCardApplicationOfferViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductOfferOfferRefresher extends Lambda<Unit> implements Function0<Unit> {
    public final ProductOfferFragment fragment;

    public ProductOfferOfferRefresher(final ProductOfferFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        final CreditCardApplicationOfferViewModel offerViewModel = fragment.getViewModel();
        offerViewModel.acceptResult.addSource(
            offerViewModel.acceptProductUseCase.execute(),
            new ResourceDispatcher(offerViewModel)
        );
        return Unit.INSTANCE;
    }
}
