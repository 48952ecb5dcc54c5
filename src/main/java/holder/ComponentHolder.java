/*
 * Keeps one DepositApi reference, set at construction and never reassigned through this class.
 */
package holder;

import deposit.api.DepositApi;

/**
 * Holds a deposit component.
 */
public final class ComponentHolder {

    public final DepositApi component;

    public ComponentHolder(final DepositApi component) {
        this.component = component;
    }
}
