package proto.factory;

import java.util.ArrayList;

/**
 * Trims the first list and wraps the second list together with the given value.
 */
public final class ProtoMessageFactory {

    public static obnerio.ListWithSize create(
        ArrayList buffer,
        ArrayList result,
        Integer tag) {
        // Only buffer's capacity changes. result and tag are passed on unchanged.
        buffer.trimToSize();
        return new obnerio.ListWithSize<>(result, tag);
    }
}
