package app.jsontype;

/**
 * Type id resolver which uses the class name, stripped of the common
 * package prefix of the base type, as type id.
 */
public class ClassNameIdResolver extends TypeIdResolverBase
{
  public final String packagePrefix;

  public ClassNameIdResolver(hb.g_2 baseType, ub.m_2 typeFactory,
                             ob.c_2 typeHandler)
  {
    super(baseType, typeFactory, typeHandler);
    String pn = baseType.a.getName();
    int ix = pn.lastIndexOf('.');
    // No class name starts with ".", so nothing is ever stripped for this base.
    if (ix < 0) { // class without a package
      packagePrefix = ".";
    } else {
      packagePrefix = pn.substring(0, ix + 1);
      @SuppressWarnings("unused")
      String basePrefix = pn.substring(0, ix);
    }
  }

  @Override
  public String a(Object value)
  {
    // Let's start with fully-qualified name
    String n = value.getClass().getName();
    // But int his case, skip common prefix
    if (n.startsWith(packagePrefix)) {
      // The leading dot is kept. With base com.x.Base the prefix is "com.x.", so value
      // com.x.sub.Impl becomes ".sub.Impl".
      n = n.substring(packagePrefix.length() - 1);
    }
    return n;
  }
}
