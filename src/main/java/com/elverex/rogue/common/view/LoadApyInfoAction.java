/*
 * Zero-argument callback that makes the fragment's view model load APY info each time it is
 * invoked, then returns Unit.
 */
package com.elverex.rogue.common.view;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LoadApyInfoAction extends Lambda implements Function0 {
    public LoadApyInfoAction(AccountDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.getViewModel().loadApyInfo();
        return Unit.INSTANCE;
    }

    public final AccountDetailsFragment fragment;
}
