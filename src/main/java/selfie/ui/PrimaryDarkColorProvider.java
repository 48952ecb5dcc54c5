/*
 * Supplies a Lottie animation value by resolving the theme's colorPrimaryDark attribute against
 * the context of the presenter's bound root view, so the color follows the theme that view was
 * inflated with.
 */
package selfie.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.elverex.mobile.R;

import kotlin.jvm.internal.Intrinsics;

import util.ResultKt;

public final class PrimaryDarkColorProvider<T> implements com.airbnb.lottie.value.SimpleLottieValueCallback {
    public final SelfieScreenPresenter presenter;

    @Override
    public Object getValue(com.airbnb.lottie.value.LottieFrameInfo frameInfo) {
        // Looked up again on each getValue call rather than cached, so the presenter's binding
        // must be set before the animation asks for a value.
        ViewGroup root = this.presenter.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        return ResultKt.resolveColor(context, R.attr.colorPrimaryDark);
    }

    public PrimaryDarkColorProvider(SelfieScreenPresenter presenter, SelfieFlow.Screen.Instructions screen) {
        super();
        this.presenter = presenter;
    }
}
