/*
 * Adapts JsonWriter so that each write call casts this object to LDGson.b_2 and forwards to the
 * object in its field l, then returns this so calls can chain. Every subclass must therefore also
 * be an LDGson.b_2, or each forwarding method throws ClassCastException. Numbers are funnelled: a
 * Number goes to value(double), which chooses between t0 and n0, while value(long) is handed to
 * the subclass through writeLong.
 */
package json.wrapper;

import com.launchdarkly.sdk.json.LDGson;

import com.google.gson.stream.JsonWriter;

import java.io.CharArrayWriter;

/**
 * Base class for a JsonWriter implementation that delegates to an internal LaunchDarkly writer. The
 * dummy java.io.Writer passed to the superclass constructor only satisfies that constructor.
 */
public abstract class JsonWriterWrapper extends JsonWriter {
    public JsonWriterWrapper() {
        super(new CharArrayWriter(0));
    }

    @Override
    public JsonWriter value(Number value) {
        // A null Number is forwarded as U() rather than unboxed. Any other Number goes through
        // doubleValue, so a Long above 2^53 can lose precision before value(double) sees it.
        if (value == null) {
            ((LDGson.b_2) this).l.U();
        } else {
            value(value.doubleValue());
        }
        return this;
    }

    @Override
    public JsonWriter N0(String string) {
        ((LDGson.b_2) this).l.N0(string);
        return this;
    }

    @Override
    public JsonWriter value(boolean value) {
        ((LDGson.b_2) this).l.O0(value);
        return this;
    }

    @Override
    public JsonWriter U() {
        ((LDGson.b_2) this).l.U();
        return this;
    }

    @Override
    public JsonWriter c() {
        ((LDGson.b_2) this).l.c();
        return this;
    }

    @Override
    public JsonWriter i() {
        ((LDGson.b_2) this).l.i();
        return this;
    }

    @Override
    public JsonWriter value(double value) {
        // Whole numbers are passed on as longs
        long lv = (long) value;
        // Example: 3.0 casts to 3 and back to 3.0, so t0(3) is called. 2.5 casts to 2, which
        // differs, so n0(2.5) is called. NaN and the infinities fail the comparison and go to n0.
        // -0.0 passes and is sent as 0.
        if ((double) lv == value) {
            ((LDGson.b_2) this).l.t0(lv);
        } else {
            ((LDGson.b_2) this).l.n0(value);
        }
        return this;
    }

    @Override
    public JsonWriter value(long value) {
        // Long values skip the field l here and depend entirely on the subclass's writeLong.
        writeLong(value);
        return this;
    }

    @Override
    public JsonWriter value(Boolean value) {
        if (value == null) {
            ((LDGson.b_2) this).l.U();
        } else {
            ((LDGson.b_2) this).l.O0(value.booleanValue());
        }
        return this;
    }

    @Override
    public void close() {
        // do nothing
    }

    @Override
    public JsonWriter w() {
        ((LDGson.b_2) this).l.w();
        return this;
    }

    @Override
    public JsonWriter x() {
        ((LDGson.b_2) this).l.x();
        return this;
    }

    @Override
    public JsonWriter y(String string) {
        ((LDGson.b_2) this).l.y(string);
        return this;
    }

    public abstract void writeLong(long value);
}
