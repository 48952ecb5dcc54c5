/*
 * Holds shared state for a text JSON generator and keeps it in step with feature bits. That state
 * covers the escape table, the highest character left unescaped, the root value separator and
 * whether field names are quoted. The constructor reads these from the initial feature bits.
 * c(feature) turns a single feature off. h1(values, mask) applies a batch: mask picks the features
 * that change and values gives their new state. Duplicate field detection is switched by attaching
 * or removing a detector on the context in e. reportExpectedFieldName throws a
 * JsonGenerationException naming the attempted operation.
 */
package json;

import ab.e_2;
import ab.g_2;

import codec.util.BufferHolder;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;

import gb.d_2;

public abstract class TextJsonGenerator extends bb.a_2 {
    public boolean _unquotedFieldNames;
    public g_2 _cfgRootValueSeparator;
    public final BufferHolder _ioContext;
    public int _maxNonEscapedChar;
    public int[] _outputEscapes;
    public static final int[] DEFAULT_ESCAPES;

    public TextJsonGenerator(BufferHolder context, int features, e_2 codec) {
        super(features, codec);
        this._outputEscapes = TextJsonGenerator.DEFAULT_ESCAPES;
        _cfgRootValueSeparator = d_2.h;
        this._ioContext = context;
        // With ESCAPE_NON_ASCII set, 127 becomes the highest unescaped character. Otherwise the
        // field keeps its default of 0.
        if ((JsonGenerator.Feature.ESCAPE_NON_ASCII.b & features) != 0) {
            this._maxNonEscapedChar = 127;
        }

        // Field names stay unquoted exactly when the QUOTE_FIELD_NAMES bit is clear.
        this._unquotedFieldNames = (JsonGenerator.Feature.QUOTE_FIELD_NAMES.b & features) == 0;
    }

    @Override
    public JsonGenerator c(JsonGenerator.Feature feature) {
        int mask = feature.b;
        // Clears the feature's bit in c before any side effects run.
        c &= ~mask;
        // Only features included in f need work beyond clearing the bit.
        if ((bb.a_2.f & mask) != 0) {
            if (feature == JsonGenerator.Feature.WRITE_NUMBERS_AS_STRINGS) {
                d = false;
            } else if (feature == JsonGenerator.Feature.ESCAPE_NON_ASCII) {
                this.setHighestNonEscapedChar(0);
            } else if (feature == JsonGenerator.Feature.STRICT_DUPLICATE_DETECTION) {
                JsonWriteContext context = this.e;
                // Only the current context loses its detector. Children created new from it
                // afterwards get none.
                context.dupDetector = null;
                this.e = context;
            }
        }

        if (feature == JsonGenerator.Feature.QUOTE_FIELD_NAMES) {
            this._unquotedFieldNames = true;
        }

        return this;
    }

    @Override
    public void h1(int values, int mask) {
        // For example, with values and mask both equal to the ESCAPE_NON_ASCII bit, the highest
        // unescaped character becomes 127. Bits outside mask leave their features as they were.
        if ((bb.a_2.f & mask) != 0) {
            d = (JsonGenerator.Feature.WRITE_NUMBERS_AS_STRINGS.b & values) != 0;
            int featureMask = JsonGenerator.Feature.ESCAPE_NON_ASCII.b;
            if ((featureMask & mask) != 0) {
                if ((featureMask & values) != 0) {
                    setHighestNonEscapedChar(127);
                } else {
                    setHighestNonEscapedChar(0);
                }
            }

            featureMask = JsonGenerator.Feature.STRICT_DUPLICATE_DETECTION.b;
            if ((featureMask & mask) != 0) {
                if ((featureMask & values) != 0) {
                    JsonWriteContext context = this.e;
                    // A detector is attached only if none exists, so names already recorded in the
                    // current object survive a repeated enable.
                    if (context.dupDetector == null) {
                        context.dupDetector = new j3.g_2(this);
                        this.e = context;
                    }
                } else {
                    JsonWriteContext context = this.e;
                    context.dupDetector = null;
                    this.e = context;
                }
            }
        }

        // Quoting follows the QUOTE_FIELD_NAMES bit in values.
        this._unquotedFieldNames = (JsonGenerator.Feature.QUOTE_FIELD_NAMES.b & values) == 0;
    }

    public JsonGenerator setHighestNonEscapedChar(int charCode) {
        // Negative codes clamp to 0. For example, -5 stores 0.
        this._maxNonEscapedChar = charCode < 0 ? 0 : charCode;
        return this;
    }

    public void reportExpectedFieldName(java.lang.String errName) {
        // The message names the attempted operation and adds the text returned by the current
        // context's e().
        String message = String.format("Can not %s, expecting field name (context: %s)", errName, e.e());
        throw sneakyThrow(new JsonGenerationException(message, this));
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        DEFAULT_ESCAPES = cb.a_2.d;
    }
}
