/*
 * Kotlin no-argument callback that returns the message of a held credit card Resource.
 */
package app.ui2;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.creditCard.model.CreditCardAccountAndRewards;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreditCardAccountMessageCallback extends Lambda<String> implements Function0<String> {
    public final Resource<CreditCardAccountAndRewards> resource;
    
    public CreditCardAccountMessageCallback(Resource<CreditCardAccountAndRewards> resource) {
        super(0);
        this.resource = resource;
    }
    
    @Override public final String invoke() {
        // Reads the message when invoke runs, not at construction, so it reflects the resource's
        // message at that moment.
        return resource.getMessage();
    }
}
