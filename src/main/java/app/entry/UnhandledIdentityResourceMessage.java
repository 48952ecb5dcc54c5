/*
 * Builds a log message for an identity resource the transition fragment did not handle. The text
 * is built only when invoke runs. It starts from the fragment's simple class name and fixed words,
 * then ResourceStatusFormatter finishes it with the resource and the " event" suffix.
 */
package app.entry;

import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;

import com.elverex.rogue.common.api.Resource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.elverex.rogue.common.api.cerebro.IdentityInfo;
import com.elverex.rogue.entry.presentation.TransitionLoadingFragment;

public final class UnhandledIdentityResourceMessage extends Lambda<Object> implements Function0<Object> {
    public final TransitionLoadingFragment fragment;
    public final Resource<IdentityInfo> resource;

    public UnhandledIdentityResourceMessage(TransitionLoadingFragment transitionLoadingFragment, Resource<IdentityInfo> resource) {
        super(0);
        this.fragment = transitionLoadingFragment;
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        // getClass gives the runtime subclass, so the message names the actual fragment class.
        StringBuilder sb2 = StringBuilderFactory.concat(this.fragment.getClass().getSimpleName(), " unhandled ", "Resource", ' ');
        return ResourceStatusFormatter.formatStatus(this.resource, sb2, " event");
    }
}
