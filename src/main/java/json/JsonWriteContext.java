/*
 * Tracks the writer's position in JSON output with one context per nesting level, each linked to
 * its parent. Type 1 marks an array and 2 an object, and any other type takes the root branch of
 * writeValue. Each context keeps one child and reuses it by resetting, so opening an array or
 * object at a depth already reached allocates nothing. A context handed out earlier is overwritten
 * when a sibling opens at the same depth. writeFieldName and writeValue return small status codes
 * from the current position. An optional detector records an object's field names and throws on a
 * repeat.
 */
package json;

import ab.d_2;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;

import j3.g_2;

import java.util.HashSet;

public class JsonWriteContext extends d_2 {
    /**
     * Null when duplicate names are not checked. A new child gets a detector from calling a() on
     * this one only when this one is non-null. A reused child keeps whatever detector it already
     * had.
     */
    public g_2 dupDetector;
    public final JsonWriteContext _parent;
    /**
     * The single cached child, returned by every createChild call after the first.
     */
    public JsonWriteContext _child;
    public String _currentName;
    public Object _currentValue;
    /**
     * True between an accepted field name and its value. It blocks a second name and lets
     * writeValue in an object proceed.
     */
    public boolean _gotName;

    /**
     * The -1 in b marks that nothing has been written yet, which the status codes below test for.
     */
    public JsonWriteContext(int type, JsonWriteContext parent, g_2 dups) {
        this.a = type;
        this._parent = parent;
        this.dupDetector = dups;
        this.b = -1;
    }

    @Override
    public final String a() {
        return this._currentName;
    }

    @Override
    public void d(Object v) {
        this._currentValue = v;
    }

    public JsonWriteContext(int type, JsonWriteContext parent, g_2 dups, Object currValue) {
        this.a = type;
        this._parent = parent;
        this.dupDetector = dups;
        this.b = -1;
        this._currentValue = currValue;
    }

    /**
     * Clears the pending name and the detector's stored names so that a reused context does not
     * report names from its previous object as duplicates.
     */
    public JsonWriteContext reset(int type, Object currValue) {
        this.a = type;
        this.b = -1;
        this._currentName = null;
        this._gotName = false;
        this._currentValue = currValue;
        g_2 dups = this.dupDetector;
        if (dups != null) {
            dups.b = null;
            dups.c = null;
            dups.d = null;
        }

        return this;
    }

    public JsonWriteContext createChildArrayContext(Object currValue) {
        JsonWriteContext ctxt = this._child;
        if (ctxt == null) {
            // The first call at this depth allocates. Later calls take the else branch and reset
            // the same object.
            this._child = ctxt = new JsonWriteContext(1, this, this.dupDetector == null ? null : this.dupDetector.a(), currValue);
            return ctxt;
        } else {
            ctxt.reset(1, currValue);
            return ctxt;
        }
    }

    public JsonWriteContext createChildObjectContext(Object currValue) {
        JsonWriteContext ctxt = this._child;
        if (ctxt == null) {
            this._child = ctxt = new JsonWriteContext(2, this, this.dupDetector == null ? null : this.dupDetector.a(), currValue);
            return ctxt;
        } else {
            ctxt.reset(2, currValue);
            return ctxt;
        }
    }

    public JsonWriteContext reset(int type) {
        this.a = type;
        this.b = -1;
        this._currentName = null;
        this._gotName = false;
        this._currentValue = null;
        g_2 dups = this.dupDetector;
        if (dups != null) {
            dups.b = null;
            dups.c = null;
            dups.d = null;
        }

        return this;
    }

    public JsonWriteContext createChildArrayContext() {
        JsonWriteContext ctxt = this._child;
        if (ctxt == null) {
            this._child = ctxt = new JsonWriteContext(1, this, this.dupDetector == null ? null : this.dupDetector.a());
            return ctxt;
        } else {
            ctxt.reset(1);
            return ctxt;
        }
    }

    public JsonWriteContext createChildObjectContext() {
        JsonWriteContext ctxt = this._child;
        if (ctxt == null) {
            this._child = ctxt = new JsonWriteContext(2, this, this.dupDetector == null ? null : this.dupDetector.a());
            return ctxt;
        } else {
            ctxt.reset(2);
            return ctxt;
        }
    }

    @SuppressWarnings("unchecked")
    public int writeFieldName(String name) {
        // A name is accepted only in an object context with no name pending. For example, a second
        // name before any value returns 4.
        if (this.a == 2 && !this._gotName) {
            this._gotName = true;
            this._currentName = name;
            g_2 dups = this.dupDetector;
            if (dups != null) {
                // The first two names are kept in fields; a set is only created from the third name on
                String first = (String) dups.b;
                boolean duplicate;
                if (first != null) {
                    if (!name.equals(first)) {
                        String second = (String) dups.c;
                        if (second == null) {
                            dups.c = name;
                            duplicate = false;
                        } else if (!name.equals(second)) {
                            if ((HashSet) dups.d == null) {
                                HashSet<String> seen = new HashSet<>(16);
                                dups.d = seen;
                                seen.add((String) dups.b);
                                ((HashSet<String>) dups.d).add((String) dups.c);
                            }
                            // HashSet.add returns false when the name is already present. For
                            // example, with names a, b, c, a, the set starts as {a, b}, takes c,
                            // then rejects a and the code throws.
                            duplicate = !((HashSet<String>) dups.d).add(name);
                        } else {
                            duplicate = true;
                        }
                    } else {
                        // The name equals the first stored name.
                        duplicate = true;
                    }
                } else {
                    dups.b = name;
                    duplicate = false;
                }

                if (duplicate) {
                    // The exception gets the detector's source only when that source is a
                    // JsonGenerator, and null otherwise.
                    Object source = dups.a;
                    throw sneakyThrow(new JsonGenerationException(i.g_2.a("Duplicate field '", name, "'"),
                            source instanceof JsonGenerator ? (JsonGenerator) source : null));
                }
            }

            // Returns 0 for an object's first field and 1 for each later one, since b is still -1
            // until a value has been written.
            return this.b < 0 ? 0 : 1;
        } else {
            return 4;
        }
    }

    /**
     * In an object, a value without a pending name returns 5. With a name pending, the value
     * clears the name, increments b and returns 2. For example, writing x then a value moves b
     * from -1 to 0, so the next name returns 1.
     */
    public int writeValue() {
        if (this.a == 2) {
            if (!this._gotName) {
                return 5;
            }

            this._gotName = false;
            ++this.b;
            return 2;
        } else if (this.a == 1) {
            // In an array, b starts at -1, so the first value returns 0 and each later value
            // returns 1.
            return this.b++ >= 0 ? 1 : 0;
        } else {
            // At the root, the first value brings b to 0 and returns 0. Each later value returns
            // 3.
            return ++this.b != 0 ? 3 : 0;
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) and keep flow
        // analysis satisfied.
        throw (T) thrown;
    }
}
