/*
 * Stateless static helpers: blending two ARGB colours in linear light, getting a NavController for
 * a view in an Activity, turning token arrays into a path string, combining camera rotation
 * angles, and choosing mappers, decoders and fetchers from a registry's lists. argbEvaluate chains
 * toLinear, MathUtils.lerp and toSrgb for each channel. The three registry methods walk their list
 * by index in order, so list order decides which entry wins or the order in which mappers apply.
 */
package app.support2;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.navigation.NavController;

import contracts.SupportContract;

import d0.s0_2;

import e2.s_2;

import strings.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class GraphicsUtils implements SupportContract {

    // sRGB component to linear.
    public static float toLinear(float value) {
        // Below the 0.04045 knee the curve is a plain division by 12.92; above it the sRGB power
        // curve with exponent 2.4 applies, so 0.5 becomes (0.555 / 1.055)^2.4, about 0.214.
        return value <= 0.04045f ? value / 12.92f : (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    // Linear component to sRGB.
    public static float toSrgb(float value) {
        if (value <= 0.0031308f) {
            return 12.92f * value;
        }
        // Inverse of toLinear, with exponent 1/2.4 and then scale 1.055 and offset 0.055, so 0.214
        // maps back to about 0.5.
        return (float) (Math.pow(value, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    public static int argbEvaluate(float fraction, int startValue, int endValue) {
        if (startValue == endValue) {
            return startValue;
        }
        float r = ((startValue >> 16) & 255) / 255.0f;
        float g = ((startValue >> 8) & 255) / 255.0f;
        float b = (startValue & 255) / 255.0f;
        float a = ((startValue >> 24) & 255) / 255.0f;
        float r2 = toLinear(r);
        float g2 = toLinear(g);
        float b2 = toLinear(b);
        float r3 = ((endValue >> 16) & 255) / 255.0f;
        float g3 = ((endValue >> 8) & 255) / 255.0f;
        float b3 = (endValue & 255) / 255.0f;
        float a2 = ((endValue >> 24) & 255) / 255.0f;
        // Passing the start value as initialVal makes lerp give the start at fraction 0 and the
        // end at fraction 1; alpha is blended directly, without the sRGB curve.
        float a3 = MathUtils.lerp(a2, a, fraction, a);
        float fR = toLinear(r3);
        float fG = toLinear(g3);
        float fB = toLinear(b3);
        float fR2 = MathUtils.lerp(fR, r2, fraction, r2);
        float fG2 = MathUtils.lerp(fG, g2, fraction, g2);
        float fB2 = MathUtils.lerp(fB, b2, fraction, b2);
        // Each channel goes back through toSrgb, is scaled to 0..255, rounded and shifted into its
        // byte. Example: fraction 0.5 from 0xFF000000 to 0xFFFFFFFF gives linear 0.5, sRGB about
        // 0.735, and 187.5 rounded to 188, so 0xFFBCBCBC rather than the 0xFF808080 of a plain
        // sRGB blend.
        int alpha = Math.round(255.0f * a3) << 24;
        int red = Math.round(toSrgb(fR2) * 255.0f) << 16;
        int r4 = red | alpha | (Math.round(toSrgb(fG2) * 255.0f) << 8);
        int red2 = r4 | Math.round(toSrgb(fB2) * 255.0f);
        return red2;
    }


    public static final NavController findNavController(final Activity activity, final int viewId) {
        // The value is not used.
        int ignored = d1.a_2.b;
        View view;
        // From API 28 requireViewById throws IllegalArgumentException itself for a missing ID;
        // older levels throw the same type below, so callers see one failure on every level.
        if (Build.VERSION.SDK_INT >= 28) {
            view = activity.requireViewById(viewId);
        } else {
            view = activity.findViewById(viewId);
            if (view == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        // A null lookup result becomes an IllegalStateException, so null is never returned.
        NavController find = s_2.b(view);
        if (find == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + viewId);
        }
        return find;
    }

    public static String buildPathString(int size, int[] tokenTypes, String[] tokenNames, int[] tokenIndices) {
        StringBuilder s = StringBuilderHelper.create('$');
        // Only the first size entries are read. Types 1 and 2 append "[index]", types 3 to 5
        // append "." plus the name when it is not null, and other types append nothing. Example:
        // types {1, 3}, indices {0, 0}, names {null, "id"} append "[0].id".
        for (int i = 0; i < size; i++) {
            switch (tokenTypes[i]) {
                case 1:
                case 2:
                    s.append('[');
                    s.append(tokenIndices[i]);
                    s.append(']');
                    break;
                case 3:
                case 4:
                case 5:
                    s.append('.');
                    if (tokenNames[i] != null) {
                        s.append(tokenNames[i]);
                        break;
                    } else {
                        break;
                    }
            }
        }
        return s.toString();
    }

    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int result;
        // Opposite facing takes source minus destination plus 360, which keeps the remainder
        // non-negative while both inputs lie in 0..359; same facing adds them. Example: source 90,
        // destination 270 gives 180 when opposite and 0 otherwise.
        if (isOppositeFacing) {
            result = ((sourceRotationDegrees - destRotationDegrees) + 360) % 360;
        } else {
            result = (sourceRotationDegrees + destRotationDegrees) % 360;
        }
        // The message is formatted only when the check for the tag returns true.
        boolean isDebugEnabled = s0_2.d("CameraOrientationUtil");
        if (isDebugEnabled) {
            String debugString = String.format("getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s", Integer.valueOf(destRotationDegrees), Integer.valueOf(sourceRotationDegrees), Boolean.valueOf(isOppositeFacing), Integer.valueOf(result));
            s0_2.a("CameraOrientationUtil", debugString, null);
        }
        return result;
    }

    // Runs data through every mapper whose type and check accept it.
    public static final Object mapData(s3.b_2 registry, Object data) {
        Intrinsics.checkNotNullParameter(registry, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        // Each mapper sees the output of the ones before it, so later class tests run on the
        // already-mapped value; an empty list returns data unchanged.
        List mappers = registry.b;
        int lastIndex = mappers.size() - 1;
        if (0 <= lastIndex) {
            int index = 0;
            while (true) {
                int index2 = index + 1;
                vi.e_2 pair = (vi.e_2) mappers.get(index);
                z3.b_2 mapper = (z3.b_2) pair.a;
                Class second = (Class) pair.b;
                if (second.isAssignableFrom(data.getClass()) && mapper.a(data)) {
                    data = mapper.b(data);
                }
                if (index2 > lastIndex) {
                    break;
                }
                index = index2;
            }
        }
        return data;
    }

    public static final <T> v3.e_2 findDecoder(s3.b_2 registry, T data, bn.i_2 source, String mimeType) {
        Intrinsics.checkNotNullParameter(registry, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(source, "source");
        // The first decoder whose check on source and MIME type passes is returned; data plays no
        // part in the choice and only appears in the error.
        List<v3.e_2> decoders = registry.d;
        int lastIndex = decoders.size() - 1;
        Object found = null;
        if (0 <= lastIndex) {
            int index = 0;
            while (true) {
                int index2 = index + 1;
                Object element = decoders.get(index);
                if (((v3.e_2) element).b(source, mimeType)) {
                    found = element;
                    break;
                }
                if (index2 > lastIndex) {
                    break;
                }
                index = index2;
            }
        }
        v3.e_2 decoder = (v3.e_2) found;
        if (decoder == null) {
            String message = Intrinsics.stringPlus("Unable to decode data. No decoder supports: ", data);
            throw new IllegalStateException(message.toString());
        }
        return decoder;
    }

    public static final <T> x3.g_2<T> findFetcher(s3.b_2 registry, T data) {
        Intrinsics.checkNotNullParameter(registry, "<this>");
        List fetchers = registry.c;
        int lastIndex = fetchers.size() - 1;
        Object found = null;
        if (0 <= lastIndex) {
            int index = 0;
            while (true) {
                int index2 = index + 1;
                Object element = fetchers.get(index);
                vi.e_2 pair = (vi.e_2) element;
                x3.g_2 fetcher = (x3.g_2) pair.a;
                // Both the pair's class and the fetcher's own check must accept data, as in
                // mapData, but the walk stops at the first match; no match throws
                // IllegalStateException.
                if (((Class) pair.b).isAssignableFrom(data.getClass()) && fetcher.a(data)) {
                    found = element;
                    break;
                }
                if (index2 > lastIndex) {
                    break;
                }
                index = index2;
            }
        }
        vi.e_2 pair = (vi.e_2) found;
        if (pair == null) {
            String message = Intrinsics.stringPlus("Unable to fetch data. No fetcher supports: ", data);
            throw new IllegalStateException(message.toString());
        }
        return (x3.g_2) pair.a;
    }

    public static int surfaceRotationToDegrees(int surfaceRotation) {
        // Rotation codes 0 to 3 map to quarter turns, so 2 gives 180; any other code throws.
        switch (surfaceRotation) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            default:
                throw new IllegalArgumentException(StringFormatter.concat("Unsupported surface rotation: ", surfaceRotation));
        }
    }
}
