/*
 * Deferred message text for an activity list Resource that the account details fragment did not
 * handle. invoke starts a builder through StringBuilderFactory.concat from the fragment's simple
 * class name, " unhandled ", "Resource" and a space. ResourceStatusFormatter.formatStatus then
 * finishes it with the resource and the suffix " event".
 */
package app.ui2;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.view.AccountDetailsFragment;
import com.elverex.rogue.transactions.domain.model.ActivityInfo;

import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;

import java.util.List;

public final class UnhandledActivityEvent extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final AccountDetailsFragment fragment;
    public final Resource<List<ActivityInfo>> resource;

    public UnhandledActivityEvent(AccountDetailsFragment accountDetailsFragment, Resource<List<ActivityInfo>> resource) {
        super(0);
        this.fragment = accountDetailsFragment;
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb2 = StringBuilderFactory.concat(this.fragment.getClass().getSimpleName(), " unhandled ", "Resource", ' ');
        return ResourceStatusFormatter.formatStatus(this.resource, sb2, " event");
    }
}
