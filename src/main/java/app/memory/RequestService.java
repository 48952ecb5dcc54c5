/*
 * Makes per-loader decisions about bitmap configs. The constructor picks a reuse strategy from the
 * API level and the hardware flag, createErrorResult builds an error result from the fallback or
 * primary drawable settings, and isConfigValid rejects hardware configs that a request or its view
 * cannot use. supportedConfigs lists the configs available on the running API level.
 */
package app.memory;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import app.coil.view.ImageLoader;
import app.coil.view.RequestDrawables;
import app.image.Target;
import app.image.ViewTarget;
import app.request.ErrorResult;
import app.request.ImageRequest;

import coil.request.NullRequestDataException;

import unnamed.PhoneFormatter;

public final class RequestService {
   public final ReuseStrategy reuseStrategy;
   public final ImageLoader defaults;
   public static final Bitmap.Config[] supportedConfigs;

   public RequestService(ImageLoader defaults) {
      this.defaults = defaults;
      // API 26 and 27 get a shared strategy; below 26 or when disabled, hardware use is off.
      boolean allowHardware = Build.VERSION.SDK_INT >= 26 && !HardwareFlags.disabled;
      this.reuseStrategy = !allowHardware ? new ReuseStrategyImpl(false) : (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27 ? new ReuseStrategyImpl(true) : TradeSharedState.INSTANCE);
   }

   public final ErrorResult createErrorResult(ImageRequest request, Throwable throwable) {
      // A NullRequestDataException selects the fallback config, options and flags; any other
      // throwable selects the primary ones.
      return new ErrorResult(throwable instanceof NullRequestDataException ? RequestDrawables.resolve(request, request.fallbackConfig, request.fallbackOptions, request.parameters.fallbackFlags) : RequestDrawables.resolve(request, request.primaryConfig, request.primaryOptions, request.parameters.primaryFlags), request, throwable);
   }

   public final boolean isConfigValid(ImageRequest request, Bitmap.Config requestedConfig) {
      // A non-hardware config is always accepted. A hardware config also needs the request to
      // allow hardware and, for a view target, a view that is either detached or hardware
      // accelerated.
      if (!PhoneFormatter.isHardwareConfig(requestedConfig)) {
         return true;
      }
      if (!request.allowHardware) {
         return false;
      }
      Target target = request.target;
      if (target instanceof ViewTarget) {
         View view = ((ViewTarget) target).getView();
         if (view.isAttachedToWindow() && !view.isHardwareAccelerated()) {
            return false;
         }
      }
      return true;
   }

   static {
      // RGBA_F16 is listed only from API 26 on.
      supportedConfigs = Build.VERSION.SDK_INT >= 26 ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16} : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
   }
}
