/*
 * A zero-argument supplier that returns the message of a credit card transaction-list Resource. It
 * reads the message at each call, not at construction.
 */
package creditcard.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.creditCard.model.CreditCardTransactionListComponent;


import java.util.List;

public final class ResourceMessageProvider extends Lambda<Object> implements Function0<Object> {
    public final Resource<List<CreditCardTransactionListComponent>> resource;

    @Override
    public final Object invoke() {
        return this.resource.getMessage();
    }

    public ResourceMessageProvider(Resource<List<CreditCardTransactionListComponent>> resource) {
        // An arity of 0 matches the Function0 interface.
        super(0);
        this.resource = resource;
    }
}
