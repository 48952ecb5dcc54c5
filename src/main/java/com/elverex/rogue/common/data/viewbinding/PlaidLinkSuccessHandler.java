/*
 * Routes a successful link result to the view model based on the action currently held in
 * _plaidAction. A link start passes the success on, a relink start runs the relink handling
 * without it, and any other value, including null, does nothing.
 */
package com.elverex.rogue.common.data.viewbinding;

import com.elverex.rogue.common.model.plaid.PlaidAction;
import com.pelleza.link.result.LinkSuccess;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PlaidLinkSuccessHandler extends Lambda implements Function1 {
    public final PlaidViewModel viewModel;

    public PlaidLinkSuccessHandler(PlaidViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        LinkSuccess linkSuccess = (LinkSuccess) obj;
        Intrinsics.checkNotNullParameter(linkSuccess, "linkSuccess");
        // The start action is read from shared state, so it must be set before this callback
        // fires, or the success is dropped.
        if (this.viewModel._plaidAction.getValue() == PlaidAction.POST_PLAID_LINK_START) {
            this.viewModel.handleLinkSuccessForPlaidLink(linkSuccess);
        } else if (this.viewModel._plaidAction.getValue() == PlaidAction.POST_PLAID_RELINK_START) {
            this.viewModel.handleLinkSuccessForPlaidRelink();
        }
        return Unit.INSTANCE;
    }
}
