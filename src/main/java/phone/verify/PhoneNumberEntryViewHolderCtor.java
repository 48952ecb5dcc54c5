/*
 * Function that takes a PhoneNumberEntryBinding, rejects null through the Kotlin check and returns
 * a new PhoneNumberEntryViewHolder over it. The superclass call marks it as a reference to that
 * class's constructor, so Kotlin reflection and equality treat it that way.
 */
package phone.verify;

import com.jalrador.sdk.inquiry.phone.databinding.PhoneNumberEntryBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PhoneNumberEntryViewHolderCtor extends FunctionReferenceImpl implements Function1 {
    public final static PhoneNumberEntryViewHolderCtor INSTANCE = new PhoneNumberEntryViewHolderCtor();

    public PhoneNumberEntryViewHolderCtor() {
        super(1, PhoneNumberEntryViewHolder.class, "<init>", "<init>(Lcom/jalrador/sdk/inquiry/phone/databinding/PhoneNumberEntryBinding;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        PhoneNumberEntryBinding phoneNumberEntryBinding = (PhoneNumberEntryBinding) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumberEntryBinding, "p1");
        return new PhoneNumberEntryViewHolder(phoneNumberEntryBinding);
    }
}
