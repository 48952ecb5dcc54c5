package json.typeinfo;

import databind.ValueType;

/**
 * Maps values and their classes to type ids.
 */
public interface TypeIdResolver {

  /**
   * Method called for initialization purposes, passing in the base type
   * this resolver is used with.
   */
  void init(ValueType baseType);

  /**
   * Method called to figure out the type id for the given value.
   */
  String idFromValue(Object value);

  /**
   * Method called to figure out the type id for the given value and suggested type.
   */
  String idFromValueAndType(Object value, Class<?> suggestedType);
}
