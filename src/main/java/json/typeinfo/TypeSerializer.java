package json.typeinfo;

import annotations.TypeInfo;

import databind.ContextSettings;

import typeids.TypeIdHolder;

/**
 * Writes type information; the actual handling is left to specific
 * implementations.
 */
public abstract class TypeSerializer
{
  /**
   * Method for getting id of inclusion mechanism used for type id
   * inclusion.
   */
  public abstract TypeInfo.Inclusion inclusionType();

  /**
   * Returns property name used for type id.
   */
  public abstract String typeName();

  public TypeIdHolder createTypeInfo(Object customTypeId, com.fasterxml.jackson.core.d_2 valueShape)
  {
    TypeIdHolder info = new TypeIdHolder(customTypeId, valueShape);
    // maps the inclusion mechanism to the type id's inclusion code
    switch (inclusionType().ordinal()) {
      case 0:
        info.inclusion = 3;
        info.propertyName = typeName();
        break;
      case 1:
        info.inclusion = 2;
        break;
      case 2:
        info.inclusion = 1;
        break;
      case 3:
        info.inclusion = 5;
        info.propertyName = typeName();
        break;
      case 4:
        info.inclusion = 4;
        info.propertyName = typeName();
        break;
      // Any ordinal beyond 4 throws, so a new Inclusion constant needs its own case here.
      default:
        // no can do
        throw new RuntimeException("Internal error: this code path should never get executed");
    }
    return info;
  }

  public abstract TypeSerializer withConfig(ContextSettings config);

  /**
   * Method called to write initial part of type information for specified value.
   */
  public abstract TypeIdHolder writeTypePrefix(com.fasterxml.jackson.core.b_2 g,
      TypeIdHolder typeId);

  /**
   * Method called to write closing part of type information for specified value.
   */
  public abstract TypeIdHolder writeTypeSuffix(com.fasterxml.jackson.core.b_2 g,
                                               TypeIdHolder typeId);
}
