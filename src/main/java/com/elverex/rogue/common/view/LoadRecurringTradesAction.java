/*
 * Zero-argument callback for the account details screen that calls getRecurringTrades on the
 * fragment's view model, discards its return value and returns Unit.
 */
package com.elverex.rogue.common.view;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LoadRecurringTradesAction extends Lambda implements Function0 {
    public LoadRecurringTradesAction(AccountDetailsFragment fragment){
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.getViewModel().getRecurringTrades();
        return Unit.INSTANCE;
    }
    public final AccountDetailsFragment fragment;
}
