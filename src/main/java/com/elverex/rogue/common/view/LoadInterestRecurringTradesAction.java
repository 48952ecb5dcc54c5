/*
 * Zero-argument callback bound to an InterestAccountsFragment; each invoke has the fragment's view
 * model run loadRecurringTrades and returns Unit.
 */
package com.elverex.rogue.common.view;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LoadInterestRecurringTradesAction extends Lambda implements Function0 {
    public LoadInterestRecurringTradesAction(InterestAccountsFragment fragment){
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.getViewModel().loadRecurringTrades();
        return Unit.INSTANCE;
    }
    public final InterestAccountsFragment fragment;
}
