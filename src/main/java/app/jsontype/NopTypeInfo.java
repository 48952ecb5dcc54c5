package app.jsontype;

/**
 * Implemented as a singleton, since instances are stateless.
 */
public final class NopTypeInfo extends ob.c_2.a_2
{
  /**
   * Use this shared instance rather than creating new ones.
   */
  public final static NopTypeInfo INSTANCE = new NopTypeInfo();
}
