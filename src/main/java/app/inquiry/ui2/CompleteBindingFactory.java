/*
 * A function object of arity one that builds a CompleteScreenRunner from an
 * InquiryCompleteBinding, as a reference to that runner's constructor would; the shared instance
 * can be reused.
 */
package app.inquiry.ui2;

import com.jalrador.sdk.inquiry.internal.databinding.InquiryCompleteBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final CompleteBindingFactory instance = new CompleteBindingFactory();

    public CompleteBindingFactory() {
        // The arguments give the arity, the owner class, the member name and its JVM signature,
        // which Kotlin uses to describe this reference reflectively.
        super(1, CompleteScreenRunner.class, "<init>",
                "<init>(Lcom/jalrador/sdk/inquiry/internal/databinding/InquiryCompleteBinding;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        InquiryCompleteBinding p1 = (InquiryCompleteBinding) o;
        // A null binding is rejected here before the runner is built.
        Intrinsics.checkNotNullParameter(p1, "p1");
        return new CompleteScreenRunner(p1);
    }
}
