/*
 * Lazily builds a message about a Resource<Customer> that the contact-info fragment did not
 * handle, so no string work happens until a caller invokes it.
 */
package app.observers;

import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.mystique.model.Customer;
import com.elverex.rogue.onboarding.presentation.contactInfo.ContactInfoFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContactInfoUnhandledEvent extends Lambda<Object> implements Function0<Object> {
    public final ContactInfoFragment fragment;
    public final Resource<Customer> resource;

    @Override
    public final Object invoke() {
        // Combines the fragment's simple class name, "unhandled", "Resource" and the resource
        // through ResourceStatusFormatter, ending with " event".
        return ResourceStatusFormatter.formatStatus(this.resource, StringBuilderFactory.concat(this.fragment.getClass().getSimpleName(), " unhandled ", "Resource", ' '), " event");
    }

    public ContactInfoUnhandledEvent(ContactInfoFragment fragment, Resource<Customer> resource) {
        super(0);
        this.fragment = fragment;
        this.resource = resource;
    }
}
