/*
 * Zero-argument function that builds, at call time, a message about a Boolean Resource event that
 * InterestPrefsFragment did not handle. StringBuilderFactory.concat starts the builder from the
 * fragment's simple class name, unhandled, Resource and a space, and ResourceStatusFormatter
 * finishes it with the resource's status and the event suffix.
 */
package app.screens;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.settings.view.InterestPrefsFragment;

import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnhandledInterestPrefsBooleanEvent extends Lambda<Object> implements Function0<Object> {
    public final InterestPrefsFragment fragment;
    public final Resource<Boolean> resource;

    public UnhandledInterestPrefsBooleanEvent(InterestPrefsFragment interestPrefsFragment, Resource<Boolean> resource) {
        super(0);
        this.fragment = interestPrefsFragment;
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        // getClass runs at invoke time, so a fragment subclass reports its own simple name.
        StringBuilder sb = StringBuilderFactory.concat(this.fragment.getClass().getSimpleName(), " unhandled ", "Resource", ' ');
        return ResourceStatusFormatter.formatStatus(this.resource, sb, " event");
    }
}
