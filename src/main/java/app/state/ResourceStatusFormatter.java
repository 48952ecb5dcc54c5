package app.state;

import com.elverex.rogue.common.api.Resource;

public final class ResourceStatusFormatter {
    /**
     * Appends the status and delim to the caller's builder, modifying it, and returns the
     * builder's whole text, including anything already in it.
     */
    public static String formatStatus(Resource resource, StringBuilder stringBuilder, String delim) {
        return stringBuilder.append(resource.getStatus()).append(delim).toString();
    }
}
