/*
 * Sorts elements, cast to ListItem.CryptoItem, by descending amount by comparing the second
 * element's amount against the first's.
 */
package app.trade;

import app.binding.ListItem;

import java.util.Comparator;

public final class PairAmountComparator<T> implements Comparator<T> {
  // Orders by amount, largest first
  @Override
  public final int compare(T first, T second) {
    return kotlin.comparisons.ComparisonsKt.compareValues(((ListItem.CryptoItem) second).amount, ((ListItem.CryptoItem) first).amount);
  }
}
