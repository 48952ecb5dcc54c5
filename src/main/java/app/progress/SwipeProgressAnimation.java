/*
 * An Animation that passes its interpolated time to the SwipeRefreshLayout's setAnimationProgress
 * on every frame, so the duration and interpolator set on this animation shape that progress.
 */
package app.progress;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeProgressAnimation extends Animation {
        public final SwipeRefreshLayout swipeLayout;

        public SwipeProgressAnimation(SwipeRefreshLayout swipeLayout) {
            this.swipeLayout = swipeLayout;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            swipeLayout.setAnimationProgress(interpolatedTime);
        }
    }
