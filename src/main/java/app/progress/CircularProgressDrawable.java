/*
 * Draws an animated circular spinner from the state held in the nested Ring: a stroked arc, an
 * optional arrowhead at the arc's end and a transparent inner circle. A repeating 0-to-1
 * ValueAnimator is built with listeners that receive both this drawable and the ring. updateRing
 * turns a progress value into the ring's start and end trims and its rotation, updateColor turns
 * it into the current color, and draw reads that state on every frame. start snapshots the current
 * trims and rotation into the ring's store fields before it runs; stop clears them. setSize scales
 * the radius, stroke and arrow by screen density.
 */
package app.progress;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import app.support2.MathUtils;

import java.util.Objects;

public class CircularProgressDrawable extends Drawable implements Animatable {

    public static final Interpolator linearInterpolator = new LinearInterpolator();
    public static final Interpolator materialInterpolator = new b2.b_2();

    /**
     * With a single entry, updateColor blends this color with itself, because (index + 1) % 1
     * wraps back to index 0.
     */
    public static final int[] colors = new int[]{
            -16777216
    };

    /**
     * Shared with the animator listeners; it holds the geometry, trims, rotation, colors and
     * paints that draw reads.
     */
    public final Ring ring;
    public Resources resources;
    public Animator animator;
    /**
     * Canvas rotation in degrees, applied around the center of the bounds in draw. updateRing sets
     * it and stop zeroes it.
     */
    public float rotation;
    /**
     * start sets this when a visible arc exists, which makes updateRing take its shrinking branch.
     */
    public boolean restarting;
    /**
     * The drawable's own offset, separate from ring.startTrim; updateRing adds it to progress
     * before scaling to degrees.
     */
    public float startTrim;

    public CircularProgressDrawable(Context context) {
        Objects.requireNonNull(context);
        resources = context.getResources();
        ring = new Ring();
        // colors must be assigned before setColorIndex, which reads colors[index] into
        // currentColor.
        ring.colors = colors;
        ring.setColorIndex(0);
        // A raw pixel width at this point; setSizeParameters later replaces it with a
        // density-scaled value.
        ring.strokeWidth = 2.5f;
        ring.arcPaint.setStrokeWidth(2.5f);
        invalidateSelf();

        // Runs from 0 to 1 and restarts at 0 indefinitely; the linear interpolator keeps progress
        // equal to the elapsed fraction of each cycle.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new RingUpdateListener(this, ring));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(linearInterpolator);
        animator.addListener(new RingAnimatorListener(this, ring));
        this.animator = animator;
    }

    // Updates the ring's trim and rotation for the given animation progress
    public void updateRing(float progress, Ring ring, boolean resetToInitial) {
        // Shrinks the arc: startTrim moves from the stored start toward 0.01 short of the stored
        // end while endTrim stays fixed, so the arc nearly closes by progress 1.
        if (restarting) {
            updateColor(progress, ring);

            // One more than the whole number of 0.8 steps in the stored rotation; for example,
            // storeRotation 0.5 gives floor(0.625) + 1 = 1.
            final float floorRotation = (float) (Math.floor(ring.storeRotation / 0.8f) + 1);
            ring.startTrim = ring.storeStartTrim +
                    (ring.storeEndTrim - 0.01f - ring.storeStartTrim) * progress;
            ring.endTrim = ring.storeEndTrim;

            ring.rotation = MathUtils.lerp(floorRotation, ring.storeRotation, progress, ring.storeRotation);
        } else if (progress != 1f || resetToInitial) {
            final float storeRotation = ring.storeRotation;
            float lerpStartTrim;
            float lerpEndTrim;

            // First half: the start stays at the stored start and the end grows by 0.79 times the
            // interpolator output, plus a 0.01 minimum gap.
            if (progress < 0.5f) {
                lerpStartTrim = ring.storeStartTrim;
                lerpEndTrim = ((b2.d_2) materialInterpolator)
                        .getInterpolation(progress / 0.5f) * 0.79f + 0.01f + lerpStartTrim;
            } else {
                // Second half: the end is pinned 0.79 past the stored start, and the start catches
                // up as (1 - interpolation) falls, always keeping the 0.01 gap term.
                lerpEndTrim = ring.storeStartTrim + 0.79f;
                lerpStartTrim = lerpEndTrim - ((1f - ((b2.d_2) materialInterpolator)
                        .getInterpolation((progress - 0.5f) / 0.5f)) * 0.79f + 0.01f);
            }

            // Adds up to 0.21 of a turn over one cycle; for example, progress 0.5 adds 0.105.
            float lerpRotation = storeRotation + 0.20999998f * progress;

            // 216 degrees per unit; for example, progress 0.5 with startTrim 0 gives 108 degrees
            // of canvas rotation.
            float deltaRotation = 216 * (progress + startTrim);

            ring.startTrim = lerpStartTrim;
            ring.endTrim = lerpEndTrim;
            ring.rotation = lerpRotation;

            this.rotation = deltaRotation;
        }
    }

    /**
     * Arguments are in dp and become pixels when multiplied by density; the color index is also
     * reset to 0.
     */
    public final void setSizeParameters(float centerRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
        final DisplayMetrics metrics = resources.getDisplayMetrics();
        final float screenDensity = metrics.density;

        ring.strokeWidth = strokeWidth * screenDensity;
        ring.arcPaint.setStrokeWidth(ring.strokeWidth);
        ring.strokeInset = centerRadius * screenDensity;
        ring.setColorIndex(0);
        // Arrow sizes are truncated to ints; for example, arrowHeight 5 at density 1.5 gives 7.5,
        // which is stored as 7.
        ring.arrowWidth = (int) (arrowWidth * screenDensity);
        ring.arrowHeight = (int) (arrowHeight * screenDensity);
    }

    public void setSize(int size) {
        // 0 selects the larger spinner size
        if (size == 0) {
            // At density 2 this gives a 22px inset, a 6px stroke and a 24 by 12px arrow; the other
            // branch gives 15, 5 and 20 by 10.
            setSizeParameters(11, 3f, 12, 6f);
        } else {
            setSizeParameters(7.5f, 2.5f, 10f, 5f);
        }
        // setSizeParameters does not invalidate, so the redraw is requested here.
        invalidateSelf();
    }

    public void updateColor(float progress, Ring ring) {
        // Over the last quarter of a cycle, the color fades channel by channel from
        // colors[colorIndex] to the next entry. alpha runs from 0 to 1; for example, progress
        // 0.875 gives 0.5.
        if (progress > 0.75f) {
            float alpha = (progress - 0.75f) / 0.25f;

            int[] colors = ring.colors;
            int ringColorIndex = ring.colorIndex;
            int leftColor = colors[ringColorIndex];
            // The modulo wraps the last color back to the first.
            int rightColor = colors[(ringColorIndex + 1) % colors.length];

            // Each channel is extracted with a shift and a 0xff mask, so the sign bit of an opaque
            // color does not leak into the alpha value.
            int leftA = (leftColor >> 24) & 0xff;
            int leftR = (leftColor >> 16) & 0xff;
            int leftG = (leftColor >> 8) & 0xff;
            int leftB = leftColor & 0xff;

            int rightA = (rightColor >> 24) & 0xff;
            int rightR = (rightColor >> 16) & 0xff;
            int rightG = (rightColor >> 8) & 0xff;
            int rightB = rightColor & 0xff;

            // The cast truncates toward zero, so each blended channel stays between its two
            // endpoints and fits in 0..255.
            int deltaA = (int) (alpha * (rightA - leftA));

            int deltaR = (int) (alpha * (rightR - leftR));
            int deltaG = (int) (alpha * (rightG - leftG));
            int deltaB = (int) (alpha * (rightB - leftB));

            int lerpA = leftA + deltaA;
            int lerpR = leftR + deltaR;
            int lerpG = leftG + deltaG;
            int lerpB = leftB + deltaB;

            // Channels are packed back in the same ARGB order in which they were read.
            ring.currentColor = lerpA << 24 | lerpR << 16 | lerpG << 8 | lerpB;
        } else {
            // Up to progress 0.75, the color stays at the current palette entry.
            ring.currentColor = ring.colors[ring.colorIndex];
        }
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        canvas.save();

        // The rotation from updateRing spins the whole drawing; the matching restore at the end
        // undoes it.
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());

        final RectF arcBounds = ring.arcBounds;
        // With a positive strokeInset, the radius is fixed by setSize; otherwise it is fitted to
        // the bounds below.
        float arcRadius = ring.strokeInset + ring.strokeWidth / 2f;

        if (ring.strokeInset <= 0) {
            final float minEdge = Math.min(bounds.width(), bounds.height());
            // Leaves room for the larger of half the arrow width and half the stroke; for example,
            // 100x80 bounds, arrowWidth 20, scale 1 and stroke 5 give 40 - 10 = 30.
            arcRadius = minEdge / 2f - Math.max(ring.arrowWidth * ring.arrowScale / 2f,
                    ring.strokeWidth / 2f);
        }

        arcBounds.set(bounds.centerX() - arcRadius, bounds.centerY() - arcRadius,
                bounds.centerX() + arcRadius, bounds.centerY() + arcRadius);

        // Trims and rotation are fractions of a turn, multiplied by 360 to get degrees; for
        // example, startTrim 0.1, endTrim 0.3 and rotation 0.25 give 126 and 198, a 72 degree
        // sweep.
        float startAngle = (ring.startTrim + ring.rotation) * 360f;
        float endAngle = (ring.endTrim + ring.rotation) * 360f;
        float sweepAngle = endAngle - startAngle;

        final Paint paint = ring.arcPaint;
        paint.setColor(ring.currentColor);
        // setColor also sets alpha from the color, so the ring's alpha must be applied after it.
        paint.setAlpha(ring.alpha);
        //Drawing circle
        final float inset = ring.strokeWidth / 2f;
        // The circle is drawn half a stroke inside the arc, then the bounds are grown back by the
        // same amount so drawArc uses the original rectangle.
        arcBounds.inset(inset, inset);
        canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2f, ring.circlePaint);
        arcBounds.inset(-inset, -inset);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, ring.arcPaint);

        if (ring.showArrow) {
            Path arrowPath = ring.arrowPath;
            // The path is created once and reused; later draws reset it instead of allocating a
            // new one.
            if (arrowPath == null) {
                arrowPath = new Path();
                ring.arrowPath = arrowPath;
                arrowPath.setFillType(Path.FillType.EVEN_ODD);
            } else {
                arrowPath.reset();
            }

            final float inset2 = Math.min(arcBounds.width(), arcBounds.height()) / 2f;
            final float x = ring.arrowWidth * ring.arrowScale / 2f;
            final float y = ring.arrowHeight * ring.arrowScale;

            // A triangle with base arrowWidth*scale and height arrowHeight*scale, pointing down
            // from its base.
            arrowPath.moveTo(0, 0);
            arrowPath.lineTo(ring.arrowWidth * ring.arrowScale, 0);
            arrowPath.lineTo((ring.arrowWidth * ring.arrowScale / 2f), y);
            // Moves the triangle so its base is centered on the arc's rightmost point, half a
            // stroke below the center line.
            arrowPath.offset(arcBounds.centerX() + inset2 - x, arcBounds.centerY() + ring.strokeWidth / 2f);
            arrowPath.close();
            ring.arrowPaint.setColor(ring.currentColor);
            ring.arrowPaint.setAlpha(ring.alpha);
            canvas.save();
            // Rotating by the arc's end angle carries that point to the end of the sweep; the
            // inner save and restore keep this rotation from affecting later drawing.
            canvas.rotate(startAngle + sweepAngle, arcBounds.centerX(), arcBounds.centerY());
            canvas.drawPath(arrowPath, ring.arrowPaint);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public int getOpacity() {
        // Translucent, since the arc covers only part of the bounds and its alpha can vary.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getAlpha() {
        return ring.alpha;
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        ring.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the arc paint receives the filter; the arrow and circle paints keep their colors.
        ring.arcPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public void start() {
        // Cancelling first ends any running cycle before the store fields are taken from the
        // current frame.
        animator.cancel();
        ring.storeStartTrim = ring.startTrim;
        ring.storeEndTrim = ring.endTrim;
        ring.storeRotation = ring.rotation;
        // A visible arc is first shrunk in a half-length 666ms run (1332 * 0.5); an empty arc
        // starts the normal 1332ms cycle from zero.
        if (ring.endTrim != ring.startTrim) {
            restarting = true;
            animator.setDuration((int) (1332 * 0.5f));
            animator.start();
        } else {
            ring.setColorIndex(0);
            ring.storeStartTrim = 0.0f;
            ring.storeEndTrim = 0.0f;
            ring.storeRotation = 0.0f;

            ring.startTrim = 0.0f;
            ring.endTrim = 0.0f;
            ring.rotation = 0.0f;
            animator.setDuration(1332);
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Cancels, then zeroes the canvas rotation, trims and stored values and hides the arrow,
        // leaving an empty arc on the next draw.
        animator.cancel();
        rotation = 0.0f;
        ring.setShowArrow(false);
        ring.setColorIndex(0);
        ring.storeStartTrim = 0.0f;
        ring.storeEndTrim = 0.0f;
        ring.storeRotation = 0.0f;

        ring.startTrim = 0.0f;
        ring.endTrim = 0.0f;
        ring.rotation = 0.0f;
        invalidateSelf();
    }

    /**
     * Mutable state for one spinner ring; the drawable and its animator listeners read and write
     * these fields directly.
     */
    public static class Ring {

        public final RectF arcBounds = new RectF();
        public final Paint arcPaint = new Paint();
        public final Paint arrowPaint = new Paint();
        public final Paint circlePaint = new Paint();
        public int[] colors;
        public int colorIndex;
        public int currentColor;
        public float startTrim = 0.0f;
        public float endTrim = 0.0f;
        public float rotation = 0.0f;
        /**
         * Replaced by 2.5 in the drawable's constructor and later by setSizeParameters.
         */
        public float strokeWidth = 5.0f;
        /**
         * Distance from the center to the inner edge of the stroke; 0 or less makes draw fit the
         * radius to the bounds.
         */
        public float strokeInset;
        /**
         * Snapshot taken in start; updateRing computes every frame from these values rather than
         * from the live ones.
         */
        public float storeStartTrim;
        public float storeEndTrim;
        public float storeRotation;
        /**
         * Multiplies the arrow width and height in draw, including in the fit-to-bounds radius.
         */
        public float arrowScale = 1.0f;
        public boolean showArrow;
        public Path arrowPath;
        public int arrowWidth;
        public int arrowHeight;
        /**
         * Ranges over 0..255 and is applied to the arc and arrow paints on each draw.
         */
        public int alpha = 255;

        public Ring() {
            arcPaint.setStrokeCap(Paint.Cap.SQUARE);
            arcPaint.setAntiAlias(true);
            arcPaint.setStyle(Paint.Style.STROKE);
            arrowPaint.setStyle(Paint.Style.FILL);
            arrowPaint.setAntiAlias(true);
            // Transparent by default, so the inner circle stays invisible unless this paint's
            // color is changed.
            circlePaint.setColor(Color.TRANSPARENT);
        }

        /**
         * index must lie within colors; currentColor is refreshed immediately.
         */
        public void setColorIndex(int index) {
            colorIndex = index;
            currentColor = colors[colorIndex];
        }

        public void setShowArrow(boolean show) {
            // Only stores the flag and does not invalidate; stop in the drawable invalidates after
            // calling it.
            if (showArrow != show) {
                showArrow = show;
            }
        }
    }
}
