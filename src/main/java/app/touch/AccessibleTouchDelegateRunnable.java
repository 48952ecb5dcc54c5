package app.touch;

import android.content.Context;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;

import com.appboy.ui.inappmessage.views.AppboyInAppMessageImmersiveBaseView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.util.ViewExtensionsKt;

/**
 * Runs one of two view tasks chosen by {@code kind}: 0 hands the view to the in-app message view,
 * any other kind widens the view's hit area to at least 48 (converted with dpToPx) on each axis
 * and installs it as a touch delegate on the parent view.
 */
public final class AccessibleTouchDelegateRunnable implements Runnable {
    /**
     * Selects the task: 0 calls the in-app message view; every other value widens the hit area.
     */
    public final int kind;
    public final View targetView;

    public AccessibleTouchDelegateRunnable(View view, int kind) {
        this.kind = kind;
        this.targetView = view;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                AppboyInAppMessageImmersiveBaseView.b(targetView);
                return;
            default:
                Rect hitRect = new Rect();
                targetView.getHitRect(hitRect);
                Context context = targetView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                float minimumTargetDefault = ViewExtensionsKt.dpToPx(context, 48);
                if (minimumTargetDefault > (float) (hitRect.bottom - hitRect.top)) {
                    // Half the shortfall goes on each side, plus 1 so truncation never leaves it
                    // short: a 30 px height against a 48 px minimum adds 1 + 9 = 10 each way,
                    // giving 50.
                    int additionalHeight = 1 + (int) ((minimumTargetDefault - ((float) (hitRect.bottom - hitRect.top))) / 2);
                    hitRect.top -= additionalHeight;
                    hitRect.bottom += additionalHeight;
                }
                if (minimumTargetDefault > (float) (hitRect.right - hitRect.left)) {
                    int additionalWidth = 1 + (int) ((minimumTargetDefault - ((float) (hitRect.right - hitRect.left))) / 2);
                    hitRect.left -= additionalWidth;
                    hitRect.right += additionalWidth;
                }
                // getHitRect gives parent coordinates, as the parent's TouchDelegate expects. A
                // parent holds one delegate, so this replaces any set earlier; a non-View parent
                // gets none.
                ViewParent viewParent = targetView.getParent();
                View parentView = (viewParent instanceof View) ? (View) viewParent : null;
                if (parentView != null) {
                    parentView.setTouchDelegate(new TouchDelegate(hitRect, targetView));
                }
                return;
        }
    }
}
