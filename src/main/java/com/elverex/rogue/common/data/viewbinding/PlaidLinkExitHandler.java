/*
 * Turns a link exit result into the next Plaid action and publishes it on the view model's
 * _plaidAction holder. An exit without an error publishes null.
 */
package com.elverex.rogue.common.data.viewbinding;

import com.elverex.rogue.common.model.plaid.PlaidAction;
import com.pelleza.link.result.LinkError;
import com.pelleza.link.result.LinkExit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PlaidLinkExitHandler extends Lambda implements Function1 {
    public final PlaidViewModel viewModel;

    public PlaidLinkExitHandler(PlaidViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        LinkExit linkExit = (LinkExit) obj;
        Intrinsics.checkNotNullParameter(linkExit, "it");
        LinkError error = linkExit.getError();
        // action stays null when the exit carries no error, so null is what gets published below.
        PlaidAction action = null;
        if (error != null) {
            String displayMessage = error.getDisplayMessage();
            // hasDisplayMessage is null for a null message, and areEqual with TRUE treats null
            // like false, so a null or empty message both lead to SET_PLAID_DEFAULT.
            Boolean hasDisplayMessage = displayMessage != null ? Boolean.valueOf(displayMessage.length() > 0) : null;
            // Only a non-empty display message is reported as a link error.
            action = Intrinsics.areEqual(hasDisplayMessage, Boolean.TRUE) ? PlaidAction.POST_PLAID_LINK_ERROR : PlaidAction.SET_PLAID_DEFAULT;
        }
        this.viewModel._plaidAction.setValue(action);
        return Unit.INSTANCE;
    }
}
