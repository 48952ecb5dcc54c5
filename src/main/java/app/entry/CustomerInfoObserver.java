/*
 * Turns the results of three loads into values on the view model's LiveData, with observerType
 * choosing the branch. Type 0 handles identity info and launches a coroutine that stores the
 * customer id. Type 1 handles the customer: when the customer has a credit card product, it
 * attaches the application status call to applicationAttributesResult through
 * PaymentAndApplicationObserver type 1. Any other type maps the credit card account load into
 * simpleCreditCardResult. PaymentAndApplicationObserver creates a type 2 instance once an
 * application reaches ACCOUNT_CREATED, so the card result is filled at the end of the customer,
 * application and account chain.
 */
package app.entry;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.ResourceKt;
import com.elverex.rogue.common.api.mystique.model.AvailableProducts;
import com.elverex.rogue.common.api.mystique.model.CreditCardProduct;
import com.elverex.rogue.common.api.mystique.model.Customer;
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel;
import com.elverex.rogue.creditCard.model.ApplicationAttributes;
import com.elverex.rogue.creditCard.model.CreditCardAccount;
import com.elverex.rogue.creditCard.model.DeadpoolBaseObject;
import com.elverex.rogue.creditCard.model.DeadpoolData;
import com.elverex.rogue.creditCard.model.SimpleCreditCard;
import com.elverex.rogue.entry.data.AuthenticatorStateError;
import com.elverex.rogue.entry.presentation.TransitionLoadingViewModel;

import app.creditcard.api.ApplicationStatusCall;
import app.creditcard.api.CreditCardRepository;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Observer for the identity info call (type 0), the customer call (type 1) and the credit card
 * account call (any other type).
 */
public final class CustomerInfoObserver implements Observer {
    /**
     * Chooses the branch of onChanged: 0 for identity info, 1 for the customer, and any other
     * value, such as the 2 passed by PaymentAndApplicationObserver, for the credit card account.
     */
    public final int observerType;
    /**
     * View model whose LiveData fields every branch writes to.
     */
    public final TransitionLoadingViewModel viewModel;

    @Override
    public final void onChanged(Object o) {
        int observerType = this.observerType;
        // Only the default branch fills this; it stays null when the account data, its inner
        // object or its attributes are missing.
        List<SimpleCreditCard> simpleCreditCards = null;
        switch (observerType) {
            case 0:
                {
                    TransitionLoadingViewModel viewModel = this.viewModel;
                    Resource resource = (Resource) o;
                    // This check stands apart from the type chain below. After the Auth value is
                    // set, a resource of a handled type still sets identityInfoResult again, and
                    // one of no handled type is also logged.
                    if (ResourceKt.isResponseResourceAuthError(resource)) {
                        viewModel.identityInfoResult.setValue(new Resource.Auth<>(resource.getMessage()));
                    }
                    if (resource instanceof Resource.Success) {
                        // persists the customer id off the main thread
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new SaveIdentityInfoCoroutine(resource, viewModel, null));
                        // The resource is published as is right after the launch; the customer id
                        // and the authenticator state are set by the coroutine, not here.
                        viewModel.identityInfoResult.setValue(resource);
                    } else if (resource instanceof Resource.Error) {
                        // Besides the fixed message, the authenticator state gets an error, the
                        // same value the coroutine posts when a success carries no data.
                        viewModel.identityInfoResult.setValue(
                                new Resource.Error<>("Something went wrong at getIdentityInfo().", null));
                        viewModel.get_authenticatorState().postValue(new AuthenticatorStateError(null));
                    } else if (resource instanceof Resource.NetworkConnectionError) {
                        viewModel.identityInfoResult.setValue(resource);
                    } else {
                        // Resources of any other type, Loading among them, only produce a warning,
                        // and identityInfoResult keeps its previous value.
                        ElveRexAndroidViewModel.Companion.getLogger().warn(new UnhandledResourceMessage(resource));
                    }
                    return;
                }
            case 1:
                {
                    TransitionLoadingViewModel viewModel = this.viewModel;
                    Resource resource = (Resource) o;
                    if (resource instanceof Resource.Success) {
                        Customer data = (Customer) resource.getData();
                        CreditCardProduct creditCard;
                        AvailableProducts availableProducts;
                        // A null customer or null available products counts the same as having no
                        // credit card product.
                        if (data != null && (availableProducts = data.getAvailableProducts()) != null) {
                            creditCard = availableProducts.getCreditCard();
                        } else {
                            creditCard = null;
                        }
                        // With a product, the application status call becomes a source of the
                        // mediator, and its results go through PaymentAndApplicationObserver type
                        // 1, which may in turn start the account load.
                        if (creditCard != null) {
                            MediatorLiveData<Resource<ApplicationAttributes>> applicationAttributesResult =
                                    viewModel.applicationAttributesResult;
                            CreditCardRepository deadpoolRepository = viewModel.deadpoolRepository;
                            applicationAttributesResult.addSource(new ApplicationStatusCall(deadpoolRepository).asLiveData(),
                                    new PaymentAndApplicationObserver(viewModel, 1));
                        } else {
                            // Without a product, both downstream results are settled at once as a
                            // success with null data, so both hold a final value although no call
                            // is made.
                            viewModel.applicationAttributesResult.setValue(new Resource.Success<>(null));
                            viewModel.simpleCreditCardResult.setValue(new Resource.Success<>(null));
                        }
                        // customerResult is set only after the downstream results have been
                        // settled or their source attached.
                        viewModel.customerResult.setValue(resource);
                    } else if (resource instanceof Resource.Auth) {
                        viewModel.customerResult.setValue(new Resource.Auth<>(resource.getMessage()));
                    } else if (resource instanceof Resource.Error) {
                        viewModel.customerResult.setValue(
                                new Resource.Error<>("Could not retrieve customer info", null));
                    } else if (resource instanceof Resource.NetworkConnectionError) {
                        viewModel.customerResult.setValue(new Resource.NetworkConnectionError<>(null));
                    }
                    // Loading, and any type not matched above, leaves customerResult unchanged.
                    return;
                }
            default:
                {
                    TransitionLoadingViewModel viewModel = this.viewModel;
                    Resource resource = (Resource) o;
                    // Every branch below builds a fresh Resource, keeping the message only where
                    // shown, and the single setValue at the end publishes it.
                    MutableLiveData simpleCreditCardResult = viewModel.simpleCreditCardResult;
                    Resource result;
                    if (resource instanceof Resource.Auth) {
                        result = new Resource.Auth<>(resource.getMessage());
                    } else if (resource instanceof Resource.Loading) {
                        result = new Resource.Loading<>(null);
                    } else if (resource instanceof Resource.NetworkConnectionError) {
                        result = new Resource.NetworkConnectionError<>(resource.getMessage());
                    } else if (resource instanceof Resource.New) {
                        result = new Resource.New<>();
                    } else if (resource instanceof Resource.Success) {
                        DeadpoolData data = (DeadpoolData) resource.getData();
                        DeadpoolBaseObject object;
                        if (data == null) {
                            object = null;
                        } else {
                            object = data.getData();
                        }
                        if (object != null) {
                            CreditCardAccount attributes = (CreditCardAccount) object.getAttributes();
                            if (attributes != null) {
                                simpleCreditCards = attributes.getSimpleCreditCards();
                            }
                        }
                        // Takes the first simple card: with cards A and B the result is
                        // Success(A); with a null or empty list, firstOrNull gives null and the
                        // result is Success(null).
                        List cards = simpleCreditCards == null ? EmptyList.INSTANCE : simpleCreditCards;
                        result = new Resource.Success<>(CollectionsKt.firstOrNull(cards));
                    } else {
                        // A type outside the six handled here ends in NoWhenBranchMatchedException
                        // rather than being ignored.
                        if (!(resource instanceof Resource.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // a customer without a credit card account is not an error
                        result = Intrinsics.areEqual(resource.getMessage(), "NO_CREDIT_CARD_ACCOUNT")
                                ? new Resource.Success<>(null)
                                : new Resource.Error<>("Something went wrong during application status", null);
                    }
                    simpleCreditCardResult.setValue(result);
                    return;
                }
        }
    }

    /**
     * Takes the view model first and the branch type second; PaymentAndApplicationObserver builds
     * its type 2 instance this way.
     */
    public CustomerInfoObserver(TransitionLoadingViewModel viewModel, int observerType) {
        this.observerType = observerType;
        this.viewModel = viewModel;
    }
}
