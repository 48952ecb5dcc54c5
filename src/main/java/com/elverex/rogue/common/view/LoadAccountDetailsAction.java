/*
 * Kotlin zero-argument callback that, on each invoke, fetches the fragment's view model and asks
 * it to load account details, then returns Unit.
 */
package com.elverex.rogue.common.view;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LoadAccountDetailsAction extends Lambda implements Function0 {

    public LoadAccountDetailsAction(AccountDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.getViewModel().loadAccountDetails();
        return Unit.INSTANCE;
    }

    public final AccountDetailsFragment fragment;
}
