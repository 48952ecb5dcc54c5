/*
 * Produces a value of type T from a pair of start and end values.
 */
package animation;

public interface ValueCallback<T> {
  T getValue(ValuePair<T> valuePair);
}
