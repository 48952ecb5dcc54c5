/*
 * Click callback for a transfer type row: takes a position as a Number, looks up the adapter's
 * item there and passes it to onItemClick, returning Unit.
 */
package app.transfer;

import com.elverex.rogue.wallet.domain.model.TransferType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ItemClickLambda extends Lambda implements Function1 {

  public final TransferTypeAdapter adapter;

  public ItemClickLambda(TransferTypeAdapter adapter) {
    super(1);
    this.adapter = adapter;
  }

  @Override
  public Object invoke(Object obj) {
    int intValue = ((Number) obj).intValue();
    Function1<TransferType, Unit> function1 = adapter.onItemClick;
    // The position must be a valid index into the adapter's current list.
    TransferType t = adapter.getItem(intValue);
    Intrinsics.checkNotNullExpressionValue(t, "getItem(position)");
    function1.invoke(t);
    return Unit.INSTANCE;
  }
}
