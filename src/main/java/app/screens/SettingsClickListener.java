/*
 * One click listener class shared by five screens. Each constructor stores a type code and two
 * objects, and onClick casts the objects back according to that code. Type 0 asks to confirm
 * sign-out, 1 passes a recurrent trade option to the holder's listener, 2 opens a URI in a browser
 * app, and 3 checks a transfer amount against the crypto balance before opening confirmation. Any
 * other code (set to 4 by its constructor) reports a transfer-type row position to a callback. The
 * fields are untyped, so their contents must match the constructor that set the code, or the casts
 * throw.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.alert.AlertDialogFragment;
import app.databinding.TransferBinding;
import app.trade.review.RecurrentTradeAdapter;
import app.trade.review.RecurrentTradeOption;
import app.transfer.TransferTypeViewHolder;

import com.elverex.mobile.R;
import com.elverex.rogue.common.constants.ClickEvent;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.settings.view.SettingsFragment;
import com.elverex.rogue.wallet.domain.model.TransferDetails;
import com.elverex.rogue.wallet.domain.model.TransferType;
import com.elverex.rogue.wallet.presentation.transfer.TransferFragment;
import com.elverex.rogue.wallet.presentation.transfer.TransferViewModel;

import java.io.Serializable;
import java.math.BigDecimal;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class SettingsClickListener implements View.OnClickListener {
    // Selects which of the click handlers below runs
    public final int type;
    /**
     * The constructor's two arguments are kept as Object; onClick casts them back to the types its
     * type code implies.
     */
    public final Object first;
    public final Object second;

    /**
     * Type 0: the fragment supplies the dialog and its logout action, and the TextView only
     * supplies the dialog's tag through its class's simple name.
     */
    public SettingsClickListener(SettingsFragment settingsFragment, TextView textView) {
        this.type = 0;
        this.first = settingsFragment;
        this.second = textView;
    }

    /**
     * Type 2: the URI to open and the context that starts the activity.
     */
    public SettingsClickListener(Uri uri, Context context) {
        this.type = 2;
        this.first = uri;
        this.second = context;
    }

    /**
     * Type 4, handled by onClick's final else: the callback receives the view holder's current
     * adapter position.
     */
    public SettingsClickListener(Function1 function1, TransferTypeViewHolder transferTypeViewHolder) {
        this.type = 4;
        this.first = function1;
        this.second = transferTypeViewHolder;
    }

    /**
     * Type 1: forwards this option to the holder's recurrent-trade listener.
     */
    public SettingsClickListener(RecurrentTradeAdapter.RecurrentTradeViewHolder recurrentTradeViewHolder, RecurrentTradeOption recurrentTradeOption) {
        this.type = 1;
        this.first = recurrentTradeViewHolder;
        this.second = recurrentTradeOption;
    }

    /**
     * Type 3: the fragment gives the view model and navigation arguments, and the binding gives
     * the amount field and its error layout.
     */
    public SettingsClickListener(TransferFragment transferFragment, TransferBinding transferBinding) {
        this.type = 3;
        this.first = transferFragment;
        this.second = transferBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            SettingsFragment settingsFragment = (SettingsFragment) this.first;
            TextView textView = (TextView) this.second;
            String appName = settingsFragment.getAppName();
            SettingsLogoutAction logoutAction = new SettingsLogoutAction(settingsFragment);
            String string = settingsFragment.getString(R.string.signout_text);
            ClickEvent.SignOutClickEvent clickEvent = new ClickEvent.SignOutClickEvent(appName);
            // The logout action is handed to the dialog instead of being run here, so nothing is
            // signed out until the dialog calls it; the sign-out click event, built from the app
            // name, travels with the dialog.
            new AlertDialogFragment(clickEvent, null, string, false, Integer.valueOf(R.string.sign_out), Integer.valueOf(R.string.cancel), logoutAction, null, Integer.valueOf(R.attr.contentNegative), Integer.valueOf(R.attr.contentAccent), 138)
                    .show(settingsFragment.getChildFragmentManager(), textView.getClass().getSimpleName());
        } else if (i == 1) {
            RecurrentTradeAdapter.RecurrentTradeViewHolder viewHolder = (RecurrentTradeAdapter.RecurrentTradeViewHolder) this.first;
            RecurrentTradeOption recurrentTradeOption = (RecurrentTradeOption) this.second;
            viewHolder.getRecurrentTradeClickListener().onTradeSelected(recurrentTradeOption);
        } else if (i == 2) {
            Uri uri = (Uri) this.first;
            Context context = (Context) this.second;
            // The selector limits resolution to an app-browser activity, so the URI doesn't go to
            // another handler of its scheme; startActivity throws ActivityNotFoundException if no
            // browser is installed.
            Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
            intent.setData(uri);
            context.startActivity(intent);
        } else if (i == 3) {
            TransferFragment transferFragment = (TransferFragment) this.first;
            TransferBinding transferBinding = (TransferBinding) this.second;
            Object parsed;
            try {
                // Empty or malformed text throws NumberFormatException, and null text becomes the
                // string null, which also fails; the Throwable is stored as a Kotlin Result
                // failure.
                parsed = new BigDecimal(String.valueOf(transferBinding.header.cardInclude.inputField.getText()));
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            // An amount that cannot be parsed counts as zero
            BigDecimal amount = (BigDecimal) (parsed instanceof Result.Failure ? BigDecimal.ZERO : parsed);
            // The check is inclusive: with a balance of 0.5, an entry of 0.5 proceeds and 0.51
            // shows the error; unparseable input counts as 0 and proceeds whenever the balance is
            // at least zero.
            if (amount.compareTo(((TransferViewModel) transferFragment.getViewModel()).cryptoBalance) <= 0) {
                NavController navController = NavHostFragment.findNavController(transferFragment);
                CurrencyEnum currency = ((TransferViewModel) transferFragment.getViewModel()).selectedCurrency.getValue();
                // Falls back to CurrencyEnum.DEFAULT when no currency is selected yet.
                if (currency == null) {
                    currency = CurrencyEnum.DEFAULT;
                }
                TransferType transferType = transferFragment.getArgs().transferType;
                boolean isSendEnable = transferFragment.getArgs().isSendEnable;
                TransferDetails details = new TransferDetails(amount, currency, transferType, isSendEnable);
                Bundle bundle = new Bundle();
                // Parcelable is tried first and Serializable second; a type that is neither throws
                // before any navigation happens.
                if (Parcelable.class.isAssignableFrom(TransferDetails.class)) {
                    bundle.putParcelable("transferDetails", details);
                } else {
                    if (!Serializable.class.isAssignableFrom(TransferDetails.class)) {
                        throw new UnsupportedOperationException(TransferDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    bundle.putSerializable("transferDetails", (Serializable) (Object) details);
                }
                // The destination must read the details under the same transferDetails key.
                navController.navigate(R.id.navigate_to_confirmActionFragment, bundle, null, null);
            } else {
                // Over-balance amounts keep the user on this screen, with the message on the input
                // layout.
                transferBinding.header.cardInclude.inputLayout.setError(transferFragment.getString(R.string.error_msg_for_more_than_balance));
            }
        } else {
            Function1 clickListener = (Function1) this.first;
            TransferTypeViewHolder viewHolder = (TransferTypeViewHolder) this.second;
            // The position is read at click time and is NO_POSITION (-1) while the holder is
            // unbound; the callback gets it unchecked.
            clickListener.invoke(Integer.valueOf(viewHolder.getBindingAdapterPosition()));
        }
    }
}
