/*
 * Abstract base that stores the config and type factory passed at construction and leaves the
 * c(config) hook as a no-op.
 */
package app.jsontype;

public abstract class TypeResolverBuilderBase
        implements ob.e_2
{
  public TypeResolverBuilderBase(hb.g_2 config, ub.m_2 typeFactory) {
    this.config = config;
    this.typeFactory = typeFactory;
  }

  public final hb.g_2 config;

  public final ub.m_2 typeFactory;

  /**
   * No-op implementation by default.
   */
  @Override
  public void c(hb.g_2 config) {
  }

}
