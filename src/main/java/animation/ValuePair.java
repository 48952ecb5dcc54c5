/*
 * A mutable holder of a start value and an end value of one type.
 */
package animation;

public class ValuePair<T> {
  public T startValue;
  public T endValue;
}
