/*
 * Translates the outcome of a customer update from Resource2 into the Resource held in the view
 * model's customerState.
 */
package app.observers;

import app.async.Resource2;
import resource.ResourceErrorHelper;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.mystique.model.Customer;
import com.elverex.rogue.onboarding.presentation.contactInfo.ContactInfoViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ContactInfoUpdateObserver extends Lambda<Unit> implements Function1<Resource2<? extends Customer>, Unit> {
    public final ContactInfoViewModel viewModel;

    public ContactInfoUpdateObserver(ContactInfoViewModel contactInfoViewModel) {
        super(1);
        this.viewModel = contactInfoViewModel;
    }

    @Override
    public Unit invoke(Resource2<? extends Customer> result) {
        // A null result throws before any state is touched.
        Intrinsics.checkNotNullParameter(result, "result");
        // Success republishes the returned customer. Failure records a fixed message through
        // ResourceErrorHelper. Any other Resource2 leaves customerState unchanged.
        if (result instanceof Resource2.Success) {
            this.viewModel.customerState.setValue(new Resource.Success(((Resource2.Success) result).data));
        } else if (result instanceof Resource2.Failure) {
            // The failure's own error is not read; only the fixed message is stored.
            ResourceErrorHelper.INSTANCE.setError("something went wrong updating customer", this.viewModel.customerState);
        }
        return Unit.INSTANCE;
    }
}
