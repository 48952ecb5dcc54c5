/*
 * Immutable name and value pair for one HTTP header, compared on both fields with the
 * null-tolerant TextUtils.equals.
 */
package app.net.queue;

import android.text.TextUtils;

import strings.StringBuilders;

public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Header.class != o.getClass()) {
            return false;
        }
        Header h = (Header) o;
        return TextUtils.equals(this.name, h.name) && TextUtils.equals(this.value, h.value);
    }

    /**
     * Both fields must be non-null here: a null name or value throws NullPointerException,
     * although equals accepts nulls.
     */
    public int hashCode() {
        return (this.name.hashCode() * 31) + this.value.hashCode();
    }

    public String toString() {
        StringBuilder b = unnamed.StringConcat.builder("Header[name=");
        b.append(this.name);
        b.append(",value=");
        return StringBuilders.appendAndBuild(b, this.value, "]");
    }
}
