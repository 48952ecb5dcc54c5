/*
 * Declares an account summary layout with balances, a credit line, pending transactions and action
 * buttons. Its constructor receives each of these views, declares no fields and forwards only the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding {

    public SummaryBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, TextView accountName, TextView balanceTitle,
            TextView balanceValue, TextView balance, TextView cryptoSymbol,
            RelativeLayout cryptoBalanceLl, ConstraintLayout accountsLayout,
            Button activateAccountButton, Guideline guideline,
            TextView availableTitle, LinearLayout creditLineLl,
            RelativeLayout creditLimitIconLayout,
            TextView pendingTransactionsValue,
            ConstraintLayout pendingTransactionsLayout,
            ImageView pendingTransactionsIcon, ImageView pendingTransactionsInfoIcon,
            ImageView availableCreditIcon, ImageView availableCreditInfoIcon,
            TextView pendingTransactionsCreditValue, TextView pendingTransactionsTitle,
            TextView availableCreditTitle, TextView availableCreditValue,
            Button cardActionButton, LinearLayout bottomBar,
            ConstraintLayout cryptoCardLl, Button tempcardActionButton) {
        // The root passed here becomes the binding's root view.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
