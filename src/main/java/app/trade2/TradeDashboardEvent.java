/*
 * Lazily builds a message about a Resource<Dashboard> that the trade fragment did not handle;
 * nothing is formatted until invoke runs.
 */
package app.trade2;

import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.mystique.model.Dashboard;
import com.elverex.rogue.trade.presentation.trade.TradeFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TradeDashboardEvent extends Lambda<Object> implements Function0<Object> {
    public final TradeFragment fragment;
    public final Resource<Dashboard> resource;

    @Override
    public final Object invoke() {
        // Joins the fragment's simple class name with "unhandled", "Resource" and the resource
        // through ResourceStatusFormatter, ending in " event".
        return ResourceStatusFormatter.formatStatus(this.resource, StringBuilderFactory.concat(this.fragment.getClass().getSimpleName(), " unhandled ", "Resource", ' '), " event");
    }

    public TradeDashboardEvent(TradeFragment fragment, Resource<Dashboard> resource) {
        super(0);
        this.fragment = fragment;
        this.resource = resource;
    }
}
