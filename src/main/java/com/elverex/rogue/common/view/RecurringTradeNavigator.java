/*
 * Click listener for recurring trades on the interest accounts screen: it wraps the clicked trade
 * in a Bundle and navigates the fragment's NavController to the recurring trade details
 * destination.
 */
package com.elverex.rogue.common.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.elverex.mobile.R;
import com.elverex.rogue.trade.domain.model.RecurrentTrade;

import java.io.Serializable;

import app.support2.AppExtensionsKt;
import app.ui2.RecurrentTradesAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class RecurringTradeNavigator implements RecurrentTradesAdapter.OnTradeClickListener {

    public final InterestAccountsFragment fragment;

    public RecurringTradeNavigator(InterestAccountsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTradeClick(RecurrentTrade trade) {
        NavController nvController = AppExtensionsKt.findNavController(fragment);
        Bundle args = new Bundle();
        // The Bundle type is chosen from the RecurrentTrade class, not the instance, so every call
        // takes the same branch: Parcelable first, then Serializable, and otherwise
        // UnsupportedOperationException before any navigation.
        if (Parcelable.class.isAssignableFrom(RecurrentTrade.class)) {
            args.putParcelable("recurrentTrade", trade);
        } else if (Serializable.class.isAssignableFrom(RecurrentTrade.class)) {
            args.putSerializable("recurrentTrade", (Serializable) (Object) trade);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(RecurrentTrade.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        nvController.navigate(R.id.navigate_to_recurringTradeDetailsFragment, args, null, null);
    }

}
