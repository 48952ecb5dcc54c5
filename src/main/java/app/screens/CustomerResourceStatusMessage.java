/*
 * Zero-argument Kotlin function that returns the captured customer Resource's message each time it
 * is invoked, so the message is only fetched when a caller runs it.
 */
package app.screens;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.mystique.model.Customer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomerResourceStatusMessage extends Lambda<Object> implements Function0<Object> {
    public final Resource<Customer> resource;

    public CustomerResourceStatusMessage(Resource<Customer> resource) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        return this.resource.getMessage();
    }
}
