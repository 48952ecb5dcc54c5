/*
 * Function that takes a PhoneNumberConfirmBinding, rejects null through the Kotlin check and
 * returns a new PhoneNumberConfirmViewHolder over it. The superclass call marks it as a reference
 * to that class's constructor, so Kotlin reflection and equality treat it that way.
 */
package phone.verify;

import com.jalrador.sdk.inquiry.phone.databinding.PhoneNumberConfirmBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PhoneNumberConfirmViewHolderCtor extends FunctionReferenceImpl implements Function1 {
    public final static PhoneNumberConfirmViewHolderCtor INSTANCE = new PhoneNumberConfirmViewHolderCtor();

    public PhoneNumberConfirmViewHolderCtor() {
        super(1, PhoneNumberConfirmViewHolder.class, "<init>", "<init>(Lcom/jalrador/sdk/inquiry/phone/databinding/PhoneNumberConfirmBinding;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        PhoneNumberConfirmBinding phoneNumberConfirmBinding = (PhoneNumberConfirmBinding) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumberConfirmBinding, "p1");
        return new PhoneNumberConfirmViewHolder(phoneNumberConfirmBinding);
    }
}
