package util.bytes;

import com.google.errorprone.annotations.Immutable;

import java.util.Arrays;

import yc.y_2;

/**
 * Both lengths are read, so a null keyValue or outputPrefix makes construction throw.
 */
@Immutable
public class KeyMaterial implements Marker {
    /**
     * Constructs a {@code KeyMaterial} with protoKeyType, value and outputPrefix
     */
    public KeyMaterial(
            y_2 protoKeyType, byte[] keyValue, byte[] outputPrefix) {
        // The copies are made but not kept.
        Arrays.copyOf(keyValue, keyValue.length);
        Arrays.copyOf(outputPrefix, outputPrefix.length);
    }
}
