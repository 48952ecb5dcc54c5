/*
 * Lazily builds a message about a Resource of bank account items that the shared trade view model
 * did not handle, so the string is made only when invoked.
 */
package app.trade2;

import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.BankAccountItem;
import com.elverex.rogue.trade.presentation.common.TradeSharedViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TradeBankAccountsEvent extends Lambda<Object> implements Function0<Object> {
    public final TradeSharedViewModel model;
    public final Resource<List<BankAccountItem>> resource;

    @Override
    public final Object invoke() {
        // Uses the view model's simple class name, "unhandled", "Resource" and the resource
        // through ResourceStatusFormatter, ending with " event".
        return ResourceStatusFormatter.formatStatus(this.resource, StringBuilderFactory.concat(this.model.getClass().getSimpleName(), " unhandled ", "Resource", ' '), " event");
    }

    public TradeBankAccountsEvent(TradeSharedViewModel model, Resource<List<BankAccountItem>> resource) {
        super(0);
        this.model = model;
        this.resource = resource;
    }
}
