/*
 * Kotlin no-argument callback that builds a log-style message about a credit card application
 * Resource event that was not handled. The text is assembled only when invoke runs.
 */
package app.ui2;

import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.view.DashboardFragment;
import com.elverex.rogue.creditCard.onboarding.data.CCApplicationState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnhandledCCApplicationCallback extends Lambda<String> implements Function0<String> {
    public final DashboardFragment fragment;
    public final Resource<CCApplicationState> resource;
    
    public UnhandledCCApplicationCallback(DashboardFragment fragment,
            Resource<CCApplicationState> resource) {
        super(0);
        this.fragment = fragment;
        this.resource = resource;
    }
    
    /**
     * The fragment's runtime simple class name, so a subclass reports its own name. It is passed
     * with " unhandled ", "Resource" and a space to StringBuilderFactory.concat.
     * ResourceStatusFormatter.formatStatus then adds the resource and the " event" suffix.
     */
    @Override public final String invoke() {
        var builder = StringBuilderFactory.concat(fragment.getClass().getSimpleName(),
                " unhandled ", "Resource", ' ');
        return ResourceStatusFormatter.formatStatus(resource, builder, " event");
    }
}
