/*
 * Deferred message supplier for a market price load. invoke returns the wrapped Resource's
 * getMessage result, read at call time rather than when the supplier is built.
 */
package app.ui2;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.MarketPrice;

import java.util.List;

public final class MarketPricesMessage extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final Resource<List<MarketPrice>> resource;

    public MarketPricesMessage(Resource<List<MarketPrice>> resource) {
        super(0);
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        return this.resource.getMessage();
    }
}
