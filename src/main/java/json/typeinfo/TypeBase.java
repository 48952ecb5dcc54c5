/*
 * Serializable abstract root whose nested DefaultImpl is an abstract subclass without members.
 */
package json.typeinfo;

import java.io.Serializable;

public abstract class TypeBase implements Serializable
{
  public abstract static class DefaultImpl extends TypeBase {}
}
