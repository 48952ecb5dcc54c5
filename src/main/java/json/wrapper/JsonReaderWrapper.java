package json.wrapper;

import com.launchdarkly.sdk.json.LDGson;

import com.google.gson.stream.JsonToken;

import java.io.CharArrayReader;

/**
 * Base class for a reader that delegates to an internal LaunchDarkly reader. The dummy
 * java.io.Reader passed to the superclass constructor only satisfies that constructor.
 */
public abstract class JsonReaderWrapper extends pd.a_2 {
    /**
     * Cached once, because JsonToken.values() builds a new array on every call.
     */
    public static final JsonToken[] tokenTypes = JsonToken.values();

    public JsonReaderWrapper() {
        super(new CharArrayReader(new char[0]));
    }

    @Override
    public JsonToken Q0() {
        // Works only when this object is an LDGson.a_2, else the cast throws. The delegate's token
        // is mapped by ordinal, so both enums must list their values in the same order.
        return tokenTypes[((LDGson.a_2) this).q.Q0().ordinal()];
    }
}
