/*
 * Provides one checked-change listener shared by five screens. Each constructor records a target
 * and a kind, and onCheckedChanged switches on the kind to route the new checked state. Kind 0
 * reports the row position and state to the holder's listener, and kind 1 calls the card adapter's
 * toggle callback. Kind 2 sets the deposit review view model's checked value, and kind 3 stores
 * the biometric setting in encrypted preferences. Kind 4 enables or disables the withdraw submit
 * button.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.DiffUtil;

import app.databinding.CryptoWithdrawAmountBinding;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.core.ff.playground.FFBooleanViewHolder;
import com.elverex.rogue.deposit.view.ReviewDepositFragment;
import com.elverex.rogue.settings.view.SecurityFragment;
import com.elverex.rogue.withdraw.view.CryptoWithdrawAmountFragment;

import creditcard.ui.ManageCardsAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    /**
     * Selects the branch in onCheckedChanged; it must match target's type, or the cast there
     * throws ClassCastException.
     */
    public final int kind;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                FFBooleanViewHolder holder = (FFBooleanViewHolder) this.target;
                // The holder's own switch lambda does the same: the row's current position and the
                // new state go to the playground's listener.
                holder.getListener().invoke(holder.getBindingAdapterPosition(), z);
                return;
            case 1:
                ManageCardsAdapter manageCardsAdapter = (ManageCardsAdapter) this.target;
                DiffUtil.ItemCallback diffCallback = ManageCardsAdapter.diffCallback;
                Intrinsics.checkNotNullParameter(manageCardsAdapter, "this$0");
                // The adapter's callback gets only the new state, not the card or its position.
                manageCardsAdapter.onToggleChanged.invoke(z);
                return;
            case 2:
                ReviewDepositFragment reviewDepositFragment = (ReviewDepositFragment) this.target;
                Intrinsics.checkNotNullParameter(reviewDepositFragment, "this$0");
                // The state is boxed and set on the view model's checked LiveData, so this
                // listener must run on the main thread.
                reviewDepositFragment.getViewModel().checked.setValue(Boolean.valueOf(z));
                return;
            case 3:
                BaseFragment baseFragment = (SecurityFragment) this.target;
                SecurityFragment.Companion companion = SecurityFragment.Companion;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // The edit goes to the user's encrypted preferences, not the default ones.
                SharedPreferences.Editor edit = baseFragment.getUserEncryptedSharedPreferences().edit();
                edit.putBoolean("BIOMETRIC_ENABLED", z);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                edit.apply();
                return;
            // Any kind other than 0 to 3 lands here; the constructors only set 4 for this case.
            default:
                CryptoWithdrawAmountFragment cryptoWithdrawAmountFragment = (CryptoWithdrawAmountFragment) this.target;
                Intrinsics.checkNotNullParameter(cryptoWithdrawAmountFragment, "this$0");
                CryptoWithdrawAmountBinding cryptoWithdrawAmountBinding = cryptoWithdrawAmountFragment.binding;
                // If binding is null, the call ends in an uninitialized-property exception instead
                // of changing the button.
                if (cryptoWithdrawAmountBinding != null) {
                    cryptoWithdrawAmountBinding.submitButton.setEnabled(z);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    /**
     * Each constructor fixes the kind for its target type, so callers never pass the number
     * themselves.
     */
    public CheckedChangeListener(FFBooleanViewHolder holder) {
        this.kind = 0;
        this.target = holder;
    }

    public CheckedChangeListener(ReviewDepositFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    public CheckedChangeListener(SecurityFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }

    public CheckedChangeListener(CryptoWithdrawAmountFragment fragment) {
        this.kind = 4;
        this.target = fragment;
    }

    public CheckedChangeListener(ManageCardsAdapter adapter) {
        this.kind = 1;
        this.target = adapter;
    }
}
