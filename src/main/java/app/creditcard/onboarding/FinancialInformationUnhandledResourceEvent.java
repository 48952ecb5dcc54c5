/*
 * Zero-argument function that builds a message for a Resource of CreateApplicationAttributes that
 * the financial information fragment did not handle. It joins the fragment's simple class name
 * with fixed words into a prefix. It then passes that prefix, the resource and a closing word to
 * ResourceStatusFormatter and returns what the formatter produces. The message is built only when
 * invoke runs.
 */
package app.creditcard.onboarding;

import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.creditCard.onboarding.data.CreateApplicationAttributes;
import com.elverex.rogue.creditCard.onboarding.presentation.ui.FinancialInformationFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinancialInformationUnhandledResourceEvent extends Lambda<Object> implements Function0<Object> {
    public final FinancialInformationFragment fragment;
    public final Resource<CreateApplicationAttributes> resource;

    public FinancialInformationUnhandledResourceEvent(
        final FinancialInformationFragment fragment,
        final Resource<CreateApplicationAttributes> resource) {
        super(0);
        this.fragment = fragment;
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        return ResourceStatusFormatter.formatStatus(
            resource,
            StringBuilderFactory.concat(fragment.getClass().getSimpleName(), " unhandled ", "Resource", ' '),
            " event"
        );
    }
}
