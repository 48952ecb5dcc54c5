/*
 * A concrete TypeBase that adds no members of its own.
 */
package json.typeinfo;

public class DefaultTypeInfo extends TypeBase {
}
