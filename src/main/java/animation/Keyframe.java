/*
 * Holds one animated span: a start and end value, the frames where it begins and ends, and the
 * interpolators used between them. The frames become progress fractions of the composition's
 * length, worked out on first use and cached in fields. containsFrame tests a progress value
 * against those fractions. A keyframe with no composition covers the whole range from 0 to 1.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import i4.LottieComposition;

/**
 * A keyframe with a start value, an end value, the frames they belong to and the interpolators
 * used between them.
 */
public class Keyframe<T> {
    /**
     * When null, the progress getters return 0 and 1 without using the frames.
     */
    public final LottieComposition composition;
    public final T startValue;
    /**
     * Not final, so the end value can be set after construction.
     */
    public T endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    /**
     * Not final and may be null; a null end frame makes the keyframe run to progress 1.
     */
    public Float endFrame;

    /**
     * Only some constructors set the per-axis pair; the others leave it null.
     */
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    // Sentinels marking the numeric start and end values as unset.
    public float startValueFloat = -3.9876458E06F;
    public float endValueFloat = -3.9876458E06F;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    /**
     * Float.MIN_VALUE here means the progress has not been computed yet; the getters replace it on
     * first call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public PointF cachedStartPoint = null;
    public PointF cachedEndPoint = null;

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Keeps separate x and y interpolators and leaves the shared interpolator null.
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator interpolator, Interpolator xInterpolator,
                    Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Makes a keyframe that holds one value throughout. With no composition the progress getters
     * return 0 and 1, so any progress in [0, 1) is contained whatever the frames are.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Whether this keyframe has no interpolator at all.
     */
    public boolean isStatic() {
        // True for the single-value constructor, and for any other constructor given only null
        // interpolators.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public boolean containsFrame(float frame) {
        // Half-open test against progress fractions, not frame numbers. For example, with start
        // 0.25 and end 0.75, 0.25 is contained but 0.75 is not.
        return frame >= getStartProgress() && frame < getEndProgress();
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: a composition starting at frame 0 and lasting 100 frames, with startFrame
            // 25, gives (25 - 0) / 100 = 0.25.
            startProgress = (startFrame - composition.startFrame) / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Start progress is computed first because the end is stated as an offset from it.
                float startProgress = getStartProgress();
                // Continuing the example, endFrame 75 gives (75 - 25) / 100 + 0.25 = 0.75.
                endProgress = (endFrame - startFrame) / composition.getDurationFrames() + startProgress;
            }
        }
        return endProgress;
    }

    @Override
    public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
