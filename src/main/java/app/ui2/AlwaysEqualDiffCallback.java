/*
 * DiffUtil callback for WelcomeAdapter.Entry that reports every pair as the same item with
 * unchanged contents. A new list therefore only yields inserts or removals when its length
 * differs, and never a rebind of existing rows.
 */
package app.ui2;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AlwaysEqualDiffCallback extends DiffUtil.ItemCallback {
  @Override
  public boolean areContentsTheSame(Object obj, Object obj2) {
    // Both arguments must be non-null Entry instances, or the cast or null check throws first.
    WelcomeAdapter.Entry entry = (WelcomeAdapter.Entry) obj;
    WelcomeAdapter.Entry entry2 = (WelcomeAdapter.Entry) obj2;
    Intrinsics.checkNotNullParameter(entry, "oldItem");
    Intrinsics.checkNotNullParameter(entry2, "newItem");
    return true;
  }

  @Override
  public boolean areItemsTheSame(Object obj, Object obj2) {
    WelcomeAdapter.Entry entry = (WelcomeAdapter.Entry) obj;
    WelcomeAdapter.Entry entry2 = (WelcomeAdapter.Entry) obj2;
    Intrinsics.checkNotNullParameter(entry, "oldItem");
    Intrinsics.checkNotNullParameter(entry2, "newItem");
    return true;
  }
}
