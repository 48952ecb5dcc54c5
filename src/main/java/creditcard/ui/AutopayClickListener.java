/*
 * Forwards a click on an autopay row to a stored callback, with the row's position boxed as an
 * Integer. Both switch branches run the same steps and differ only in the names used in their
 * null-check messages.
 */
package creditcard.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AutopayClickListener implements View.OnClickListener {

  // 0 handles the manage click, any other value the delete click.
  public final int caseIndex;
  public final Function1 clickCallback;
  public final AutopayListAdapter.AutopayViewHolder viewHolder;

  public AutopayClickListener(Function1 clickCallback, AutopayListAdapter.AutopayViewHolder autopayViewHolder, int i) {
    this.caseIndex = i;
    this.clickCallback = clickCallback;
    this.viewHolder = autopayViewHolder;
  }

  @Override
  public final void onClick(View view) {
    int i = this.caseIndex;
    Function1 callback = this.clickCallback;
    AutopayListAdapter.AutopayViewHolder autopayViewHolder = this.viewHolder;
    switch (i) {
      case 0:
        Intrinsics.checkNotNullParameter(callback, "$manageAutoPayClickCallback");
        Intrinsics.checkNotNullParameter(autopayViewHolder, "this$0");
        // The position is read when the click happens, so it follows later moves; it is
        // RecyclerView.NO_POSITION (-1) if the holder is no longer bound to the adapter.
        callback.invoke(Integer.valueOf(((RecyclerView.ViewHolder) autopayViewHolder).getBindingAdapterPosition()));
        return;
      default:
        Intrinsics.checkNotNullParameter(callback, "$deleteAutoPayClickCallback");
        Intrinsics.checkNotNullParameter(autopayViewHolder, "this$0");
        callback.invoke(Integer.valueOf(((RecyclerView.ViewHolder) autopayViewHolder).getBindingAdapterPosition()));
        return;
    }
  }
}
