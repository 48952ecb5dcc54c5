/*
 * Maps the results of two calls onto the view model's LiveData, with observerType choosing the
 * branch: 0 for payment availability, any other value for the credit card application status. The
 * availability branch publishes the availability and also stores it through the data manager. The
 * status branch publishes the application attributes. When the status is ACCOUNT_CREATED, it also
 * attaches the credit card account load to simpleCreditCardResult through CustomerInfoObserver
 * type 2; for any other status it settles that result as a success with null data.
 */
package app.entry;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.ResourceKt;
import com.elverex.rogue.common.model.PaymentAvailability;
import com.elverex.rogue.creditCard.model.ApplicationAttributes;
import com.elverex.rogue.creditCard.model.ApplicationStatusEnum;
import com.elverex.rogue.creditCard.model.DeadpoolBaseObject;
import com.elverex.rogue.creditCard.model.DeadpoolData;
import com.elverex.rogue.entry.presentation.TransitionLoadingViewModel;

/**
 * Observer for the payment availability call (type 0) and the credit card application status call
 * (any other type).
 */
public final class PaymentAndApplicationObserver implements Observer {
    /**
     * 0 selects the payment availability branch; every other value, such as the 1 used by
     * CustomerInfoObserver, selects application status.
     */
    public final int observerType;
    public final TransitionLoadingViewModel viewModel;

    @Override
    public final void onChanged(Object o) {
        int observerType = this.observerType;
        // Shared by both branches: it holds the availability resource in the first and the
        // application attributes in the second.
        Object result = null;
        switch (observerType) {
            case 0:
                {
                    TransitionLoadingViewModel viewModel = this.viewModel;
                    Resource resource = (Resource) o;
                    if (resource instanceof Resource.Success) {
                        MutableLiveData paymentAvailabilityResult = viewModel.paymentAvailabilityResult;
                        PaymentAvailability data = (PaymentAvailability) resource.getData();
                        if (data != null) {
                            result = new Resource.Success<>(data);
                            // Kept in the database for the screens that read it there (deposit,
                            // withdraw, settings methods).
                            payment.availability.PaymentAvailabilityDaoKt.store(viewModel.getDataManagerImpl(), data);
                        }
                        // Reached with result still null only when the call returned no data,
                        // since non-null data has already set it above.
                        if (result == null) {
                            // nothing is allowed when no availability came back
                            PaymentAvailability availability = new PaymentAvailability();
                            result = new Resource.Success<>(availability);
                        }
                        paymentAvailabilityResult.setValue(result);
                    } else if (ResourceKt.isResponseResourceAuthError(resource)) {
                        MutableLiveData paymentAvailabilityResult = viewModel.paymentAvailabilityResult;
                        String message = resource.getMessage();
                        paymentAvailabilityResult.setValue(new Resource.Auth<>(message));
                    } else if (resource instanceof Resource.Error) {
                        viewModel.paymentAvailabilityResult.setValue(
                                new Resource.Error<>("Could not retrieve payment availability.", null));
                    } else if (resource instanceof Resource.Loading) {
                        viewModel.paymentAvailabilityResult.setValue(new Resource.Loading<>(null));
                    }
                    // A NetworkConnectionError that is not an auth error, or any other unmatched
                    // type, leaves paymentAvailabilityResult unchanged.
                    return;
                }
            default:
                {
                    TransitionLoadingViewModel viewModel = this.viewModel;
                    Resource resource = (Resource) o;
                    if (resource instanceof Resource.Success) {
                        DeadpoolData data = (DeadpoolData) resource.getData();
                        DeadpoolBaseObject object;
                        if (data == null) {
                            object = null;
                        } else {
                            object = data.getData();
                        }
                        ApplicationStatusEnum status;
                        ApplicationAttributes attributes;
                        // A missing data object, inner object or attributes gives a null status,
                        // which takes the not-created path.
                        if (object != null && (attributes = (ApplicationAttributes) object.getAttributes()) != null) {
                            status = attributes.getStatus();
                        } else {
                            status = null;
                        }
                        // Only ACCOUNT_CREATED starts the account load; with any other status,
                        // null included, the card result is set at once to a success with null
                        // data.
                        if (status == ApplicationStatusEnum.ACCOUNT_CREATED) {
                            viewModel.simpleCreditCardResult.addSource(
                                    viewModel.deadpoolRepository.fetchCreditCardAccount(),
                                    new CustomerInfoObserver(viewModel, 2));
                        } else {
                            viewModel.simpleCreditCardResult.setValue(new Resource.Success<>(null));
                        }
                        MutableLiveData applicationAttributesResult = viewModel.applicationAttributesResult;
                        // The attributes are read again from the same resource; result holds them,
                        // or stays null when any link is missing, and is published as a success
                        // either way.
                        DeadpoolData deadpoolData = (DeadpoolData) resource.getData();
                        if (deadpoolData != null) {
                            DeadpoolBaseObject baseObject = deadpoolData.getData();
                            if (baseObject != null) {
                                result = (ApplicationAttributes) baseObject.getAttributes();
                            }
                        }
                        applicationAttributesResult.setValue(new Resource.Success<>(result));
                    } else if (ResourceKt.isResponseResourceAuthError(resource)) {
                        MutableLiveData applicationAttributesResult = viewModel.applicationAttributesResult;
                        String message = resource.getMessage();
                        applicationAttributesResult.setValue(new Resource.Auth<>(message));
                    } else if (resource instanceof Resource.Error) {
                        viewModel.applicationAttributesResult.setValue(
                                new Resource.Error<>("Something went wrong during application status", null));
                    } else if (resource instanceof Resource.NetworkConnectionError) {
                        viewModel.applicationAttributesResult.setValue(
                                new Resource.NetworkConnectionError<>(null));
                    } else if (resource instanceof Resource.Loading) {
                        viewModel.applicationAttributesResult.setValue(new Resource.Loading<>(null));
                    }
                    // Types not matched above leave applicationAttributesResult unchanged.
                    return;
                }
        }
    }

    public PaymentAndApplicationObserver(TransitionLoadingViewModel viewModel, int observerType) {
        this.observerType = observerType;
        this.viewModel = viewModel;
    }
}
