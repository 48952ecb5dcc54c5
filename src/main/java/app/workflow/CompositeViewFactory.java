/*
 * Merges several FactoryRegistry instances into one read-only table keyed by rendering type.
 * buildView hands each type to the registry that contributed it.
 */
package app.workflow;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A registry that combines other registries; duplicate rendering types are rejected.
 */
public final class CompositeViewFactory implements FactoryRegistry {
    public final Map<oj.d_2<?>, FactoryRegistry> factoryByType;

    @Override
    public <RenderingT> z_2<RenderingT> buildView(oj.d_2<? extends RenderingT> renderingType) {
        g0.f_2.e(renderingType, "renderingType");
        FactoryRegistry factory = factoryByType.get(renderingType);
        return factory != null ? factory.buildView(renderingType) : null;
    }

    @Override
    public Set<oj.d_2<?>> renderingTypes() {
        return factoryByType.keySet();
    }

    public CompositeViewFactory(FactoryRegistry... factories) {
        FactoryRegistry[] copy = Arrays.copyOf(factories, factories.length);
        // LinkedHashMap keeps the types in the order the registries were passed.
        LinkedHashMap merged = new LinkedHashMap<>();
        FactoryMerger merger = new FactoryMerger(merged);

        for (FactoryRegistry factory : copy) {
            // A nested composite adds its own entries, so lookups go straight to the inner
            // registry rather than through the composite.
            if (factory instanceof CompositeViewFactory) {
                merger.putAllUnique(((CompositeViewFactory) factory).factoryByType);
            } else {
                // Any other registry maps each of its rendering types to itself. If two registries
                // both list a type, FactoryMerger throws IllegalStateException.
                Iterable iterable = factory.renderingTypes();
                int capacity;
                // Initial capacity is ah.a_2.p of the type count, raised to at least 16.
                Map typeMap = new LinkedHashMap<>(capacity = (capacity = ah.a_2.p(wi.i_2.H(iterable, 10))) < 16 ? 16 : capacity);

                for (Object item : iterable) {
                    Object rendering;
                    Object renderingObj = rendering = item;
                    oj.d_2 renderingType = (oj.d_2) rendering;
                    typeMap.put(renderingObj, factory);
                }
                merger.putAllUnique(typeMap);
            }
        }

        Map unmodifiable = wi.t_2.E(merged);
        factoryByType = unmodifiable;
    }
}
