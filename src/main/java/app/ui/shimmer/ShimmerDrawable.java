/*
 * Draws an animated shimmer band over its bounds using a gradient shader configured by a Shimmer.
 * onBoundsChange records the size, rebuilds the shader through updateShader and tries to start the
 * animator; draw then rotates the gradient by the tilt and slides it across the bounds according
 * to the animator's fraction and the shimmer direction. Nothing is drawn until both a shimmer and
 * a shader exist, so shimmer must be set before the bounds change for a shader to be built.
 */
package app.ui.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.facebook.shimmer.Shimmer;

import app.support2.MathUtils;

public final class ShimmerDrawable extends Drawable {
    /**
     * Redraws on every animator frame so that draw picks up the new animated fraction.
     */
    public final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            invalidateSelf();
        }
    };
    public final Paint paint = new Paint();
    public final Rect bounds = new Rect();
    public final Matrix gradientMatrix = new Matrix();
    public Shimmer shimmer;
    public ValueAnimator animator;

    public ShimmerDrawable() {
        paint.setAntiAlias(true);
    }

    public void startAnimation() {
        // Starts only an idle animator, and only when the shimmer asks for auto start and a
        // callback is set to receive invalidations.
        if (animator != null && !animator.isStarted()) {
            if (shimmer != null && shimmer.autoStart && getCallback() != null) {
                animator.start();
            }
        }
    }

    public final void updateShader() {
        Rect bounds = getBounds();
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();

        // Empty bounds leave any previous shader in place.
        if (boundsWidth == 0 || boundsHeight == 0) {
            return;
        }

        if (shimmer == null) {
            return;
        }

        // A positive fixed size wins over the ratio; for example, widthRatio 0.5 on 300 px bounds
        // gives 150 after rounding.
        int width = shimmer.fixedWidth > 0 ? shimmer.fixedWidth : Math.round(shimmer.widthRatio * boundsWidth);
        int height = shimmer.fixedHeight > 0 ? shimmer.fixedHeight : Math.round(shimmer.heightRatio * boundsHeight);

        Shader shader;
        // Shape 1 is radial, with a radius of half the diagonal of a square on the larger side; a
        // 200x100 band gives 200 / √2 ≈ 141.4.
        if (shimmer.shape == 1) {
            shader = new RadialGradient(
                    width / 2f,
                    height / 2f,
                    (float) (Math.max(width, height) / Math.sqrt(2)),
                    shimmer.colors,
                    shimmer.positions,
                    Shader.TileMode.CLAMP);
        } else {
            // Directions 1 and 3 run the gradient top to bottom; all others run it left to right.
            boolean vertical = shimmer.direction == 1 || shimmer.direction == 3;
            int endX = vertical ? 0 : width;
            int endY = vertical ? height : 0;
            shader = new LinearGradient(
                    0, 0,
                    endX, endY,
                    shimmer.colors,
                    shimmer.positions,
                    Shader.TileMode.CLAMP);
        }

        paint.setShader(shader);
    }

    @Override
    public void draw(Canvas canvas) {
        if (shimmer == null || paint.getShader() == null) {
            return;
        }

        // Tilt lengthens the travel so the rotated band clears the bounds: with a tilt of 20, tan
        // ≈ 0.364, so 100x50 bounds give translateWidth ≈ 100 + 18.2 = 118.2.
        float tiltTan = (float) Math.tan(Math.toRadians(shimmer.tilt));
        float translateHeight = bounds.height() + tiltTan * bounds.width();
        float translateWidth = bounds.width() + tiltTan * bounds.height();
        float dx = 0;
        float dy = 0;

        // Without an animator the fraction stays 0, giving a fixed offset.
        float animatedFraction = animator != null
                ? animator.getAnimatedFraction()
                : 0f;

        // Each case passes the entry edge first and the exit edge second, both one travel distance
        // outside the bounds.
        switch (shimmer.direction) {
            case 1:
                // down
                dy = interpolate(-translateHeight, translateHeight, animatedFraction);
                break;
            case 2:
                // left
                dx = interpolate(translateWidth, -translateWidth, animatedFraction);
                break;
            case 3:
                // up
                dy = interpolate(translateHeight, -translateHeight, animatedFraction);
                break;

            case 0:
            default:
                // right
                dx = interpolate(-translateWidth, translateWidth, animatedFraction);
                break;
        }

        // Rotation about the center comes first and the translation second, so the slide runs
        // along the canvas axes rather than the tilted ones.
        gradientMatrix.reset();
        gradientMatrix.setRotate(shimmer.tilt, bounds.width() / 2f, bounds.height() / 2f);
        gradientMatrix.postTranslate(dx, dy);

        paint.getShader().setLocalMatrix(gradientMatrix);
        canvas.drawRect(bounds, paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Translucent when the shimmer clips to children or uses alpha.
        return (shimmer != null && (shimmer.clipToChildren || shimmer.alphaShimmer)) ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int width = bounds.width();
        int height = bounds.height();

        // Stored relative to the origin, the same space the shader was built in.
        this.bounds.set(0, 0, width, height);

        updateShader();
        startAnimation();
    }

    public final float interpolate(float start, float end, float fraction) {
        return MathUtils.lerp(end, start, fraction, start);
    }

}
