package json.typeinfo;

import annotations.TypeInfo;

import databind.ResolverSettings;
import databind.ValueType;

import java.util.Collection;

/**
 * Builder for configuring type handling and constructing type serializers.
 */
public interface TypeResolverBuilder<T extends TypeResolverBuilder<T>>
{
  /**
   * Initializes the builder with the type id kind and resolver to use.
   *
   * @param idType Type id type to use
   * @param idRes {@link TypeIdResolver} to determine type ids to use
   */
  T init(TypeInfo.IdType idType, TypeIdResolver idRes);

  /**
   * Method for specifying the property name used for the type id.
   */
  T typeProperty(String typeIdPropName);

  /**
   * Method that specifies what class (if any) should be used as default implementation.
   */
  T defaultImpl(Class<?> defaultImpl);

  /**
   * Method called to specify inclusion mechanism to use for type information.
   */
  T inclusion(TypeInfo.Inclusion includeAs);

  /**
   * Method called to set/clear flag that indicates whether type id is visible.
   */
  T typeIdVisibility(boolean isVisible);

  /**
   * Configures and constructs a {@link TypeSerializer} based on
   * internal configuration.
   *
   * @param subtypes Collection of registered subtypes
   */
  TypeSerializer buildTypeDeserializer(ResolverSettings config,
      ValueType baseType, Collection<NamedType> subtypes);
}
