package com.elverex.rogue.common.view;

import ij.k_2;

import hj.a_2;

import vi.p_2;

/**
 * Asks the account details view model to fetch recurring trades on every invocation.
 */
public final class LoadRecurringTradesAction extends k_2 implements a_2 {
    public LoadRecurringTradesAction(AccountDetailsFragment fragment){
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.getViewModel().getRecurringTrades();
        return p_2.a;
    }
    public final AccountDetailsFragment fragment;
}
