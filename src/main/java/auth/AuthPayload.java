/*
 * Serializable holder that keeps a list and three maps from a long constructor; the strings,
 * Boolean and Date passed in are not stored.
 */
package auth;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class AuthPayload implements Serializable {
    public final List<Object> items;
    public final Map<String, Object> attributes;
    public final Map<String, Object> headers;
    public final Map<String, Object> parameters;

    public AuthPayload(final String s, final String s2, final String s3, final String s4, final String s5, final Boolean b, final String s6, final Date date, final List<Object> items, final Map<String, ?> map, final Map<String, ?> map2, final Map<String, ?> map3, final String s7) {
        this.items = items;
        // These are unchecked casts of the caller's maps, which are stored by reference, so later
        // changes by the caller show through.
        this.attributes = (Map<String, Object>)map;
        this.headers = (Map<String, Object>)map2;
        this.parameters = (Map<String, Object>)map3;
    }
}
