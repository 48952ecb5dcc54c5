/*
 * Click listener shared by three list adapters. Each constructor stores an adapter, sets kind to
 * match its type and records a row position. onClick casts the owner back and passes that position
 * to the adapter's listener. The position is fixed when the handler is built, so it is the
 * position from binding time, not from the click.
 */
package app.deposit.ui;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import app.withdraw.CryptoAddressAdapter;
import app.withdraw.WithdrawMethodAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler implements View.OnClickListener {
    // 0 = deposit method, 1 = crypto address, 2 = withdraw method
    public final int kind;

    public final Object owner;
    public final int position;

    @Override
    public final void onClick(View clickedView) {
        // The casts below hold because each constructor sets kind and the owner's type together.
        switch (kind) {
            case 0:
                {
                    DepositMethodAdapter this$0 = (DepositMethodAdapter) owner;
                    int i = position;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.listener.onDepositMethodClick(i);
                    return;
                }
            case 1:
                {
                    CryptoAddressAdapter this$0 = (CryptoAddressAdapter) owner;
                    int i = position;
                    DiffUtil.ItemCallback diffCallback = CryptoAddressAdapter.DIFF_CALLBACK;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.listener.onItemClick(i);
                    return;
                }
            default:
                {
                    WithdrawMethodAdapter this$0 = (WithdrawMethodAdapter) owner;
                    int i = position;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.onMethodClickListener.onItemClick(i);
                    return;
                }
        }
    }

    public ItemClickHandler(DepositMethodAdapter depositMethodAdapter, int i) {
        this.kind = 0;
        this.owner = depositMethodAdapter;
        this.position = i;
    }

    public ItemClickHandler(CryptoAddressAdapter cryptoAddressAdapter, int i) {
        this.kind = 1;
        this.owner = cryptoAddressAdapter;
        this.position = i;
    }

    public ItemClickHandler(WithdrawMethodAdapter withdrawMethodAdapter, int i) {
        this.kind = 2;
        this.owner = withdrawMethodAdapter;
        this.position = i;
    }
}
