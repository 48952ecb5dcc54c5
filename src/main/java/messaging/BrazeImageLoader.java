package messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.request.ImageResult;
import coil.request.SuccessResult;

import com.appboy.models.IInAppMessage;
import com.appboy.models.cards.Card;
import com.braze.enums.BrazeViewBounds;
import com.braze.images.IBrazeImageLoader;

import app.imageloader.ExecuteBlockingSuspendKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

/**
 * Braze image loader that displays images with the app's own image loader.
 * Local image paths (matching "/data/") are loaded as file:/// URLs.
 */
public final class BrazeImageLoader implements IBrazeImageLoader {
    public final ImageLoader imageExecutor;

    public BrazeImageLoader(ImageLoader imageExecutor) {
        this.imageExecutor = imageExecutor;
    }

    /**
     * The offline flag is ignored, so requests are made the same way whether or not Braze reports
     * being offline.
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

    /**
     * Returns null when the load is interrupted or does not yield a SuccessResult with a drawable;
     * otherwise returns a Bitmap at the drawable's intrinsic size.
     */
    public final Bitmap loadBitmap(Context context, String url) {
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(url.startsWith("/data/") ? "file:///" + url : url);
        ImageRequest request = builder.build();
        // Execute the request synchronously
        ImageResult image;
        try {
            // runBlocking holds the calling thread until the request's result is available, which
            // lets this path return a Bitmap directly.
            image = (ImageResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ExecuteBlockingSuspendKt.executeBlockingSuspend(imageExecutor, request));
        } catch (InterruptedException e) {
            // An interrupted load gives Braze no bitmap.
            Thread.currentThread().interrupt();
            return null;
        }
        // Error results and any other non-success result leave the drawable null.
        Drawable drawable = image instanceof SuccessResult ? ((SuccessResult) image).getDrawable() : null;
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
            // The bounds are copied out as four ints before setBounds changes them, so they can be
            // put back after drawing.
            int left = oldBounds.left;
            int top = oldBounds.top;
            int right = oldBounds.right;
            int bottom = oldBounds.bottom;
            // ARGB_8888 uses four bytes per pixel, so a 48 by 48 drawable gives a 9216-byte
            // bitmap.
            Bitmap bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, drawableWidth, drawableHeight);
            drawable.draw(new Canvas(bitmap));
            drawable.setBounds(left, top, right, bottom);
            return bitmap;
        }
    }

    /**
     * Returns at once, and the loader fills the ImageView when the request completes; the request
     * uses the view's own context.
     */
    public final void loadIntoImageView(String url, ImageView imageView) {
        String data = url.startsWith("/data/") ? "file:///" + url : url;
        ImageLoader imageExecutor = this.imageExecutor;
        Context context = imageView.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(data);
        builder.target(imageView);
        imageExecutor.enqueue(builder.build());
    }
}
