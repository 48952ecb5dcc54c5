/*
 * Self-typed interface: each implementer supplies a z_2 typed to itself.
 */
package app.workflow;

public interface Bindable<V extends Bindable<V>> {
    z_2<V> asViewFactory();
}
