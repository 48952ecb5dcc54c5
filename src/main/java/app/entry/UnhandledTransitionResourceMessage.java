/*
 * Builds a log message for a transition data resource the fragment did not handle. The text is
 * built only when invoke runs. The fragment's simple class name and fixed words start the builder,
 * and ResourceStatusFormatter finishes it with this resource and " event".
 */
package app.entry;

import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;

import com.elverex.rogue.common.api.Resource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.elverex.rogue.entry.presentation.TransitionLoadingFragment;

public final class UnhandledTransitionResourceMessage extends Lambda<Object> implements Function0<Object> {
    public final TransitionLoadingFragment fragment;
    public final Resource<TransitionLoadingData> resource;

    public UnhandledTransitionResourceMessage(TransitionLoadingFragment transitionLoadingFragment, Resource<TransitionLoadingData> resource) {
        super(0);
        this.fragment = transitionLoadingFragment;
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        // The runtime class name is used, so a subclass of the fragment shows up under its own
        // name.
        StringBuilder sb2 = StringBuilderFactory.concat(this.fragment.getClass().getSimpleName(), " unhandled ", "Resource", ' ');
        return ResourceStatusFormatter.formatStatus(this.resource, sb2, " event");
    }
}
