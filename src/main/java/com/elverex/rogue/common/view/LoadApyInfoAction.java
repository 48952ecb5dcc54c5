package com.elverex.rogue.common.view;

import ij.k_2;

import hj.a_2;

import vi.p_2;

/**
 * Asks the account details view model to load APY info on every invocation.
 */
public final class LoadApyInfoAction extends k_2 implements a_2 {
    public LoadApyInfoAction(AccountDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.getViewModel().loadApyInfo();
        return p_2.a;
    }

    public final AccountDetailsFragment fragment;
}
