package app.workflow;

import java.util.Set;

/** Looks up factories by rendering type. */
public interface FactoryRegistry
{
    /** The rendering types this registry has factories for. */
    Set<oj.d_2<?>> renderingTypes();

    <RenderingT> z_2<RenderingT> buildView(oj.d_2<? extends RenderingT> renderingType);

    /** Shared instance of {@link Default}. */
    Default defaultFactory = Default.instance;

    /**
     * Used as the lookup key for the registry in the view environment, as ViewUpdater does.
     */
    final class Default extends y_2
    {
        public static final Default instance = new Default();

        public Default()
        {
            super(ij.b0_2.a(FactoryRegistry.class));
        }

        /**
         * Returns a new v_2 on every call rather than a shared one.
         */
        @Override
        public Object a()
        {
            FactoryRegistry registry = b0_2.a_5;
            return new v_2();
        }
    }
}
