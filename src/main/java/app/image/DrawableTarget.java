/*
 * Declares three callbacks, each handed a Drawable: for a load's start, failure and clearing.
 */
package app.image;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    void onLoadStarted(Drawable placeholder);
    void onLoadFailed(Drawable errorDrawable);
    void onLoadCleared(Drawable placeholder);
}
