package app.ui2;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ConcatAdapterController;
import androidx.recyclerview.widget.NestedAdapterWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.rogue.common.view.InterestAccountsFragment;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Removes tempBiaWidgetAdapter from the fragment's ConcatAdapter. It throws if either property has
 * not been set yet.
 */
public final class RemoveTempBiaWidgetAction extends Lambda implements Function0 {
  public final InterestAccountsFragment fragment;

  @Override
  public Object invoke() {
    InterestAccountsFragment itp = fragment;
    ConcatAdapter concatAdapter = itp.concatAdapter;
    if (concatAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("concatAdapter");
      throw null;
    } else {
      RecyclerView.Adapter adapter = itp.tempBiaWidgetAdapter;
      if (adapter != null) {
        // Detach the temporary widget adapter from the concat adapter
        ConcatAdapterController controller = concatAdapter.a;
        // -1 means the adapter is no longer attached, so a repeated call leaves the concat adapter
        // untouched.
        int index = controller.f(adapter);
        if (index != -1) {
          NestedAdapterWrapper wrapper = controller.e.get(index);
          // The offset is taken before removal, so the range-removed notification starts at the
          // widget's old first position.
          int offset = controller.c(wrapper);
          controller.e.remove(index);
          controller.a.notifyItemRangeRemoved(offset, wrapper.e);
          Iterator<WeakReference<RecyclerView>> it = controller.c.iterator();
          while (it.hasNext()) {
            RecyclerView recyclerView = it.next().get();
            if (recyclerView != null) {
              adapter.onDetachedFromRecyclerView(recyclerView);
            }
          }
          // Unregistering and disposing stops the removed adapter from forwarding changes into the
          // concat adapter.
          wrapper.c.unregisterAdapterDataObserver(wrapper.f);
          wrapper.a.dispose();
          controller.b();
        }
        return Unit.INSTANCE;
      }
      Intrinsics.throwUninitializedPropertyAccessException("tempBiaWidgetAdapter");
      throw null;
    }
  }

  public RemoveTempBiaWidgetAction(InterestAccountsFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
