/*
 * Adds registry maps into the map given at construction. It throws IllegalStateException instead
 * of merging when the key check reports duplicates; invoke does the same for an untyped map.
 */
package app.workflow;

import java.util.Map;
import java.util.Set;

public final class FactoryMerger extends ij.k_2 implements hj.l_2 {
    public final Map factories;

    public final void putAllUnique(Map<oj.d_2<?>, ? extends FactoryRegistry> other) {
        g0.f_2.e(other, "other");
        Set duplicates = wi.m_2.Z(factories.keySet(), other.keySet());
        // The throw comes before putAll, so a rejected map leaves factories unchanged.
        if (!duplicates.isEmpty()) {
            String message = "Must not have duplicate entries: " + duplicates;
            throw new IllegalStateException(message.toString());
        }
        factories.putAll(other);
    }

    @Override
    public Object invoke(Object o) {
        putAllUnique((Map) o);
        return vi.p_2.a;
    }

    public FactoryMerger(Map factories) {
        super(1);
        this.factories = factories;
    }
}
