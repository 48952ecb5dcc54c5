/*
 * Immutable wrapper exposing one Marker through a public final field.
 */
package util.bytes;

import com.google.errorprone.annotations.Immutable;

/**
 * Holds a {@link Marker}.
 */
@Immutable
public class Holder {

    public final Marker marker;

    public Holder(Marker marker) {
        this.marker = marker;
    }
}
