package app.viewstate;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides a View Stack that can't be empty.
 *
 * @param <StackedT> any type
 */
public final class NonEmptyStack<StackedT> {

  public final List<StackedT> items;
  public final StackedT top;
  public final List<StackedT> poppedItems;

  public NonEmptyStack(StackedT bottom, List<? extends StackedT> rest) {
    Intrinsics.checkNotNullParameter(bottom, "bottom");
    Intrinsics.checkNotNullParameter(rest, "rest");
    // items is bottom followed by rest, so it always has at least one element, and top is its last
    // one.
    items = CollectionsKt.plus(CollectionsKt.listOf(bottom), (Iterable<? extends StackedT>) rest);
    top = CollectionsKt.last(items);
    // poppedItems is a subList view of items without top. It is empty when rest is empty.
    poppedItems = items.subList(0, items.size() - 1);
  }

  /**
   * Returns true if both NonEmptyStacks contain an identical list of items.
   */
  @Override
  public boolean equals(Object other) {
    // Equality depends on items only. Anything that is not a NonEmptyStack compares unequal.
    NonEmptyStack that = other instanceof NonEmptyStack ? (NonEmptyStack) other : null;
    return Intrinsics.areEqual(that != null ? that.items : null, items);
  }

  @Override
  public int hashCode() {
    return items.hashCode();
  }

  @Override
  public String toString() {
    return NonEmptyStack.class.getSimpleName() + "(" + items + ')';
  }
}
