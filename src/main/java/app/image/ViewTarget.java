/*
 * Extends Target for a View subtype and adds a refresh method that takes no arguments.
 */
package app.image;

import android.view.View;

public interface ViewTarget<T extends View> extends Target<T> {

    void refresh();
}
