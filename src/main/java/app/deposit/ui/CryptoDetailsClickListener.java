/*
 * One click listener class serves two controls on the crypto details screen, chosen by the kind
 * passed at construction. Kind 0 copies the displayed address text to the clipboard and shows a
 * confirmation toast. Any other kind makes the APY info layout visible and has the view model's
 * messageData observe a freshly started APY info load.
 */
package app.deposit.ui;

import android.view.View;

import com.elverex.mobile.R;
import com.elverex.rogue.deposit.view.CryptoDetailsFragment;
import com.elverex.rogue.deposit.viewmodel.CryptoDetailsViewModel;
import deposit.viewmodel.observers.CryptoDetailsObserver;
import app.ui.util.StringUtilsKt;
import app.ui.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CryptoDetailsClickListener implements View.OnClickListener {
    // 0 = copy the crypto address, otherwise load the APY info
    public final int kind;

    public final CryptoDetailsFragment fragment;

    @Override
    public final void onClick(View clickedView) {
        switch (kind) {
            case 0:
                {
                    // Copies the text the address view shows at click time, not a value held by
                    // the view model.
                    StringUtilsKt.copyToClipboard(fragment.getBinding().addressText.getText().toString(), fragment.requireContext());
                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    ToastUtils.showToast(activity, R.string.crypto_address_copied, 0, 2);
                    return;
                }
            default:
                {
                    CryptoDetailsFragment this$0 = fragment;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Visibility 0 is View.VISIBLE.
                    this$0.getBinding().apyInfoLayout.getRoot().setVisibility(0);
                    CryptoDetailsViewModel this_with = this$0.getViewModel();
                    // Each click calls loadApyInfo again and adds the returned source to
                    // messageData, paired with an observer built with kind 1.
                    this_with.messageData.addSource(this_with.getRepository().loadApyInfo(), new CryptoDetailsObserver(this_with, 1));
                    return;
                }
        }
    }

    public CryptoDetailsClickListener(CryptoDetailsFragment cryptoDetailsFragment, int i) {
        this.kind = i;
        this.fragment = cryptoDetailsFragment;
    }
}
