/*
 * Zero-argument function that detaches the temporary widget adapter from the concat adapter. It
 * reads both adapters from the held InterestAccountsFragment at the moment it runs.
 */
package app.ui2;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.rogue.common.view.InterestAccountsFragment;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveTempBiaWidgetAction extends Lambda implements Function0 {
  public final InterestAccountsFragment fragment;

  @Override
  public Object invoke() {
    InterestAccountsFragment itp = fragment;
    ConcatAdapter concatAdapter = itp.concatAdapter;
    // The concat adapter must already be assigned; otherwise an
    // UninitializedPropertyAccessException is thrown and nothing is removed.
    if (concatAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("concatAdapter");
      throw null;
    } else {
      RecyclerView.Adapter adapter = itp.tempBiaWidgetAdapter;
      if (adapter != null) {
        // Detach the temporary widget adapter from the concat adapter. A repeated call leaves the
        // concat adapter untouched.
        concatAdapter.removeAdapter(adapter);
        return Unit.INSTANCE;
      }
      // The widget adapter has the same requirement: it must be set before this action runs, or
      // the same kind of exception is thrown.
      Intrinsics.throwUninitializedPropertyAccessException("tempBiaWidgetAdapter");
      throw null;
    }
  }

  public RemoveTempBiaWidgetAction(InterestAccountsFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
