/*
 * Supplies Braze with alpha animations for showing and hiding in-app messages: opening goes from
 * fully transparent to opaque, and closing does the reverse.
 */
package messaging;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.appboy.models.IInAppMessage;
import com.appboy.ui.inappmessage.IInAppMessageAnimationFactory;

import kotlin.jvm.internal.Intrinsics;

// Animation factory for in-app messages that fade in/out in 0s
public final class FadeAnimationFactory implements IInAppMessageAnimationFactory {
  @Override
  public Animation getOpeningAnimation(IInAppMessage inAppMessage) {
    // Rejects a null message even though the message is not otherwise used.
    Intrinsics.checkNotNullParameter(inAppMessage, "inAppMessage");
    float fromAlpha = 0.0F;
    float toAlpha = 1.0F;
    AlphaAnimation animation = new AlphaAnimation((float) fromAlpha, (float) toAlpha);
    animation.setInterpolator(new AccelerateInterpolator());
    // With a zero duration the interpolator shapes nothing visible, so the alpha change appears in
    // one step.
    animation.setDuration(0L);
    return animation;
  }

  @Override
  public Animation getClosingAnimation(IInAppMessage inAppMessage) {
    Intrinsics.checkNotNullParameter(inAppMessage, "inAppMessage");
    float fromAlpha = 1.0F;
    float toAlpha = 0.0F;
    AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
    // Decelerating on close mirrors the accelerating curve used on open.
    animation.setInterpolator(new DecelerateInterpolator());
    animation.setDuration(0L);
    return animation;
  }
}
