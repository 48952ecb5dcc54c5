/*
 * Callback that passes a Resource result unchanged into the social security number view model's
 * customerResult LiveData, where its observers receive it. It uses setValue, so it must be invoked
 * on the main thread.
 */
package onboarding.socialsecuritynumber;

import com.elverex.rogue.onboarding.presentation.socialSecurityNumber.SocialSecurityNumberViewModel;

import app.async.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CustomerResultLambda extends Lambda implements Function1 {
    public final SocialSecurityNumberViewModel viewModel;

    public CustomerResultLambda(SocialSecurityNumberViewModel socialSecurityNumberViewModel) {
        super(1);
        this.viewModel = socialSecurityNumberViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        this.viewModel.customerResult.setValue(resource);
        return Unit.INSTANCE;
    }
}
