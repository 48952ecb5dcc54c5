/*
 * Bundles a Context with a BrazeImageLoader in two final fields set at construction, with no
 * further behavior.
 */
package messaging;

import android.content.Context;

public final class ImageLoaderDeps {
    public final Context context;
    public final BrazeImageLoader imageLoader;

    public ImageLoaderDeps(Context context, BrazeImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }
}
