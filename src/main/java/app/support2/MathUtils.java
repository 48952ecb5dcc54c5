/*
 * Returns initialVal plus ratio times (val1 minus val2).
 */
package app.support2;

public final class MathUtils {
    public static float lerp(float val1, float val2, float ratio, float initialVal) {
        return ((val1 - val2) * ratio) + initialVal;
    }
}
