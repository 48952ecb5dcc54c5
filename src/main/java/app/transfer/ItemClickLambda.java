package app.transfer;

import com.elverex.rogue.wallet.domain.model.TransferType;

import g0.f_2;

import hj.l_2;

import ij.k_2;

import vi.p_2;

public final class ItemClickLambda extends k_2 implements l_2 {

  public final TransferTypeAdapter adapter;

  public ItemClickLambda(TransferTypeAdapter adapter) {
    super(1);
    this.adapter = adapter;
  }

  @Override
  public Object invoke(Object obj) {
    // The argument is the clicked adapter position, and the item at that position is passed to
    // onItemClick.
    int intValue = ((Number) obj).intValue();
    l_2<TransferType, p_2> function1 = adapter.onItemClick;
    TransferType t = adapter.getItem(intValue);
    f_2.d(t, "getItem(position)");
    function1.invoke(t);
    return p_2.a;
  }
}
