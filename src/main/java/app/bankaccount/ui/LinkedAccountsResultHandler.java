/*
 * Turns the result of loading linked bank account data into the Resource form that the
 * LinkedAccountsViewModel publishes. A success publishes the loaded data, and a failure publishes
 * an error.
 */
package app.bankaccount.ui;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.settings.bankaccounts.presentation.LinkedAccountsViewModel;

import app.async.Resource2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LinkedAccountsResultHandler extends Lambda implements Function1 {
    public final LinkedAccountsViewModel viewModel;

    public LinkedAccountsResultHandler(LinkedAccountsViewModel linkedAccountsViewModel) {
        super(1);
        this.viewModel = linkedAccountsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Resource2 resource2 = (Resource2) obj;
        Intrinsics.checkNotNullParameter(resource2, "it");
        if (resource2 instanceof Resource2.Success) {
            // setValue publishes at once, so this call must happen on the main thread.
            this.viewModel.bankAccountData.setValue(new Resource.Success<>(((Resource2.Success) resource2).data));
        } else if (resource2 instanceof Resource2.Failure) {
            // The error message is the simple class name of the failure's error, not a readable
            // message. Result types other than Success and Failure leave the state unchanged.
            this.viewModel.bankAccountData.setValue(new Resource.Error<>(((Resource2.Failure) resource2).error.getClass().getSimpleName(), null));
        }
        return Unit.INSTANCE;
    }
}
