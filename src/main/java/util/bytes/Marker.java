/*
 * Empty marker interface flagged immutable; KeyMaterial implements it.
 */
package util.bytes;

import com.google.errorprone.annotations.Immutable;

@Immutable
public interface Marker {

}
