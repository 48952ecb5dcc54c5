/*
 * Kotlin no-argument callback that produces a message about an unhandled credit card product
 * Resource event. It builds the message lazily, so no text exists until invoke is called.
 */
package app.ui2;

import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.view.DashboardFragment;
import com.elverex.rogue.creditCard.onboarding.data.CreditCardProductInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnhandledCreditCardProductCallback extends Lambda<String> implements Function0<String> {
    public final DashboardFragment fragment;
    public final Resource<CreditCardProductInfo> resource;
    
    public UnhandledCreditCardProductCallback(DashboardFragment fragment,
            Resource<CreditCardProductInfo> resource) {
        super(0);
        this.fragment = fragment;
        this.resource = resource;
    }
    
    /**
     * Starts with the fragment's runtime simple class name, followed by " unhandled ", "Resource"
     * and a space character. ResourceStatusFormatter.formatStatus completes the message from the
     * resource and " event".
     */
    @Override public final String invoke() {
        var builder = StringBuilderFactory.concat(fragment.getClass().getSimpleName(),
                " unhandled ", "Resource", ' ');
        return ResourceStatusFormatter.formatStatus(resource, builder, " event");
    }
}
