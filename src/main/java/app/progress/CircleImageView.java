/*
 * Builds an ImageView whose background is an oval ShapeDrawable filled with a color read from a
 * styled attribute and raised by a 4dp elevation. It forwards the view's animation start and end
 * callbacks to an optional listener. backgroundColor is kept so that the field and the oval's
 * paint stay in step when setBackgroundColor changes the color.
 */
package app.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.WeakHashMap;

import o1.q_2;
import o1.u_2;

/**
 * ImageView with an oval background that forwards its animation callbacks to a listener.
 */
public class CircleImageView extends ImageView {

        /**
         * Optional; when null, the animation callbacks run only the superclass behavior.
         */
        public Animation.AnimationListener animationListener;
        public int backgroundColor;

        public CircleImageView(Context context) {
            super(context);

            // Used to turn the 4dp elevation into pixels; for example, density 2.0 gives 8px.
            final float density = getContext().getResources().getDisplayMetrics().density;

            TypedArray attributes = getContext()
                    .obtainStyledAttributes(q2.a_2.a);

            // Reads index 0 of the styled attributes; the literal is the fallback when the theme
            // does not supply that attribute.
            backgroundColor = attributes.getColor(0, -328966);

            // The TypedArray must be recycled once it has been read; backgroundColor already holds
            // the value.
            attributes.recycle();

            ShapeDrawable bgShape = new ShapeDrawable(new OvalShape());
            // The map is read but its value is not used.
            WeakHashMap<View, u_2> animatorMap = q_2.a;
            setElevation(4f * density);
            bgShape.getPaint().setColor(backgroundColor);
            setBackground(bgShape);
        }

        @Override
        public void onAnimationEnd() {
            // The superclass runs first, then the listener receives the animation currently
            // attached to this view.
            super.onAnimationEnd();
            if (animationListener != null) {
                animationListener.onAnimationEnd(getAnimation());
            }
        }

        @Override
        public void onAnimationStart() {
            super.onAnimationStart();
            if (animationListener != null) {
                animationListener.onAnimationStart(getAnimation());
            }
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        public void setBackgroundColor(int color) {
            // Only recolors the oval's paint. If the background was replaced by something other
            // than a ShapeDrawable, the call changes neither the background nor backgroundColor.
            if (getBackground() instanceof ShapeDrawable) {
                ((ShapeDrawable) getBackground()).getPaint().setColor(color);
                backgroundColor = color;
            }
        }
    }
