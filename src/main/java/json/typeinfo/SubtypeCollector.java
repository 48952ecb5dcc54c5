package json.typeinfo;

import config.Config;

import databind.ValueType;

import introspect.Annotated;

import java.util.Collection;

/**
 * Object that knows how to collect subtypes associated with base types.
 */
public abstract class SubtypeCollector
{
  /**
   * Returns the named subtypes of baseType found for the annotated element under config.
   */
  public abstract Collection<NamedType> collectSubtypes(Config<?> config, Annotated annotated, ValueType baseType);
}
