package json.typeinfo;

import annotations.ClassNames;

import java.io.Serializable;
import java.util.Objects;

/**
 * Simple value class for containing class/name combinations
 */
public final class NamedType implements Serializable
{
   public final Class<?> rawClass;
   /**
    * Logical name used with type; null if no name or an empty one was given.
    */
   public String name;
   public final int hash;

   /**
    * c must be non-null; c.getName() throws on null.
    */
   public NamedType(Class<?> c, String n)
   {
      rawClass = c;
      // The hash is computed once here from the class name plus the name, and hashCode returns it
      // unchanged.
      hash = c.getName().hashCode() + (n == null ? 0 : n.hashCode());
      // An empty name is stored as null, so hasName is false for both.
      name = (n == null || n.isEmpty()) ? null : n;
   }

   public boolean hasName() { return name != null; }

   @Override
   public boolean equals(Object o)
   {
      if (o == this) return true;
      if (o == null) return false;
      if (o.getClass() != NamedType.class) return false;
      NamedType other = (NamedType) o;
      // Names and raw classes have to match, but careful to not try calling
      // equals() on possibly nulls.
      return (other.rawClass == this.rawClass) && Objects.equals(name, other.name);
   }

   @Override
   public int hashCode() { return hash; }

   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      sb.append("[NamedType, class ");
      ClassNames.appendName(rawClass, sb, ", name: ");
      if (name == null) {
         sb.append("null");
      } else {
         sb.append('\'').append(name).append('\'');
      }
      sb.append("]");
      return sb.toString();
   }
}
