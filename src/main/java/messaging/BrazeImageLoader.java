package messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import c4.h_2;
import c4.i_2;
import c4.l_2;

import com.appboy.models.IInAppMessage;
import com.appboy.models.cards.Card;
import com.braze.enums.BrazeViewBounds;
import com.braze.images.IBrazeImageLoader;

import app.ui.a0_2;

import app.imageloader.g_2;

import vl.j_2;

/**
 * Braze image loader that displays images with the app's own image loader.
 * Local image paths (matching "/data/") are loaded as file:/// URLs.
 */
public final class BrazeImageLoader implements IBrazeImageLoader {
    /**
     * Shared by both paths: loadBitmap waits for a result, while loadIntoImageView hands the
     * request to it and returns without one.
     */
    public final s3.e_2 imageExecutor;

    public BrazeImageLoader(s3.e_2 imageExecutor) {
        this.imageExecutor = imageExecutor;
    }

    /**
     * Offline mode is ignored; requests are built the same way whatever the flag.
     */
    @Override
    public void setOffline(boolean offline) {}

    @Override
    public void renderUrlIntoInAppMessageView(
        Context context,
        IInAppMessage inAppMessage,
        String imageUrl,
        ImageView imageView,
        BrazeViewBounds bounds
    ) {
        loadIntoImageView(imageUrl, imageView);
    }

    @Override
    public void renderUrlIntoCardView(
        Context context,
        Card card,
        String imageUrl,
        ImageView imageView,
        BrazeViewBounds bounds
    ) {
        loadIntoImageView(imageUrl, imageView);
    }

    @Override
    public Bitmap getPushBitmapFromUrl(
        Context context,
        Bundle extras,
        String imageUrl,
        BrazeViewBounds bounds
    ) {
        // Push and in-app bitmaps both go through loadBitmap, which blocks the calling thread
        // until the image arrives.
        return loadBitmap(context, imageUrl);
    }

    @Override
    public Bitmap getInAppMessageBitmapFromUrl(
        Context context,
        IInAppMessage inAppMessage,
        String imageUrl,
        BrazeViewBounds bounds
    ) {
        return loadBitmap(context, imageUrl);
    }

    public final Bitmap loadBitmap(Context context, String url) {
        h_2.a_2 builder = new h_2.a_2(context);
        builder.c = j_2.v(url, "/data/", 0, false, 4) ? "file:///" + url : url;
        h_2 request = builder.a();
        // Execute the request synchronously
        i_2 image = (i_2) a0_2.x(null, new g_2(imageExecutor, request, null), 1, null);
        // Any other result type, or a missing drawable, makes this method return null to Braze.
        Drawable drawable = image instanceof l_2 ? ((l_2) image).a : null;
        if (drawable == null) {
            return null;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        // If we have a bitmap drawable and the sizes match, return it. Otherwise, scale the bitmap.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (drawableWidth == bitmapDrawable.getIntrinsicWidth() && drawableHeight == bitmapDrawable.getIntrinsicHeight()) {
                return bitmapDrawable.getBitmap();
            } else {
                return Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), drawableWidth, drawableHeight, true);
            }
        } else {
            // Draw the drawable into a new bitmap of its intrinsic size, then restore its bounds
            Rect oldBounds = drawable.getBounds();
            // getBounds returns the drawable's own Rect, which setBounds overwrites, so the
            // corners are copied out first.
            int left = oldBounds.left;
            int top = oldBounds.top;
            int right = oldBounds.right;
            int bottom = oldBounds.bottom;
            Bitmap bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight, Bitmap.Config.ARGB_8888);
            // Drawing uses the current bounds, so they are set to the full bitmap size for the
            // draw.
            drawable.setBounds(0, 0, drawableWidth, drawableHeight);
            drawable.draw(new Canvas(bitmap));
            // Restoring the old bounds keeps the drawable positioned correctly anywhere else it is
            // shown.
            drawable.setBounds(left, top, right, bottom);
            return bitmap;
        }
    }

    public final void loadIntoImageView(String url, ImageView imageView) {
        String data = j_2.v(url, "/data/", 0, false, 4) ? "file:///" + url : url;
        s3.e_2 imageExecutor = this.imageExecutor;
        // The request is bound to the view's own context and target, not to a context passed by
        // Braze.
        Context context = imageView.getContext();
        h_2.a_2 builder = new h_2.a_2(context);
        builder.c = data;
        builder.b(imageView);
        imageExecutor.a(builder.a());
    }
}
