/*
 * Deferred log message for a Customer Resource subtype the user location fragment does not handle.
 * The text is built only when invoke is called, so nothing is formatted unless the logger
 * evaluates it.
 */
package userlocation;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.mystique.model.Customer;
import com.elverex.rogue.onboarding.presentation.userLocation.UserLocationFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.state.ResourceStatusFormatter;

import app.state.StringBuilderFactory;

public final class UnhandledResourceMessage extends Lambda<Object> implements Function0<Object> {
    public final UserLocationFragment fragment;
    public final Resource<Customer> resource;

    public UnhandledResourceMessage(UserLocationFragment userLocationFragment, Resource<Customer> resource) {
        super(0);
        this.fragment = userLocationFragment;
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        // Starts the message with the fragment's runtime class name and the fixed words.
        // formatStatus then adds the resource's status and the trailing event word.
        StringBuilder concat = StringBuilderFactory.concat(this.fragment.getClass().getSimpleName(), " unhandled ", "Resource", ' ');
        return ResourceStatusFormatter.formatStatus(this.resource, concat, " event");
    }
}
