package selfie.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.appboy.ui.R;

import kotlin.jvm.internal.Intrinsics;

import util.ResultKt;

public final class PrimaryDarkColorProvider<T> implements v4.d_2 {
    public final SelfieScreenPresenter presenter;

    @Override
    public Object a(v4.b_2 frameInfo) {
        ViewGroup root = this.presenter.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        return ResultKt.resolveColor(context, R.attr.colorPrimaryDark, null, false, 6);
    }

    public PrimaryDarkColorProvider(SelfieScreenPresenter presenter, SelfieFlow.Screen.Instructions screen) {
        super();
        this.presenter = presenter;
    }
}
