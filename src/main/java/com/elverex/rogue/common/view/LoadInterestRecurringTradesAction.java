package com.elverex.rogue.common.view;

import ij.k_2;

import hj.a_2;

import vi.p_2;

/**
 * Asks the interest accounts view model to load recurring trades on every invocation.
 */
public final class LoadInterestRecurringTradesAction extends k_2 implements a_2 {
    public LoadInterestRecurringTradesAction(InterestAccountsFragment fragment){
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.getViewModel().loadRecurringTrades();
        return p_2.a;
    }
    public final InterestAccountsFragment fragment;
}
