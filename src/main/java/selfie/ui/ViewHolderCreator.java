/*
 * Stands in for the SelfieScreenPresenter constructor as a one-argument function, so any code that
 * needs a way to turn a binding into a presenter can take INSTANCE and gets a new presenter for
 * each SelfieInstructionsBinding.
 */
package selfie.ui;

import com.jalrador.sdk.inquiry.selfie.databinding.SelfieInstructionsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderCreator extends FunctionReferenceImpl implements Function1 {
    public static final ViewHolderCreator INSTANCE = new ViewHolderCreator();

    public ViewHolderCreator() {
        super(1, SelfieScreenPresenter.class, "<init>",
                "<init>(Lcom/jalrador/sdk/inquiry/selfie/databinding/SelfieInstructionsBinding;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        SelfieInstructionsBinding binding = (SelfieInstructionsBinding) p1;
        // A null binding fails here, before a presenter is built.
        Intrinsics.checkNotNullParameter(binding, "p1");
        return new SelfieScreenPresenter(binding);
    }
}
