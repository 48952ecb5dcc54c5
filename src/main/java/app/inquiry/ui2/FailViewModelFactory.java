/*
 * A function object of arity one, standing for FailedScreenRunner's constructor, that wraps an
 * InquiryFailBinding in a new FailedScreenRunner; the static instance holds no state.
 */
package app.inquiry.ui2;

import com.jalrador.sdk.inquiry.internal.databinding.InquiryFailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FailViewModelFactory extends FunctionReferenceImpl implements Function1 {
    public static final FailViewModelFactory instance = new FailViewModelFactory();

    public FailViewModelFactory() {
        // The owner, name and signature describe the referenced constructor for Kotlin reflection.
        super(1, FailedScreenRunner.class, "<init>", "<init>(Lcom/jalrador/sdk/inquiry/internal/databinding/InquiryFailBinding;)V",
                0);
    }

    @Override
    public Object invoke(Object o) {
        InquiryFailBinding p1 = (InquiryFailBinding) o;
        // A null binding is rejected before the runner is created.
        Intrinsics.checkNotNullParameter(p1, "p1");
        return new FailedScreenRunner(p1);
    }
}
