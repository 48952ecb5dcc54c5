/*
 * Applied to an updater, this reducer replaces the state with a PhoneInput holding the captured
 * text and false.
 */
package phone.verify;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Update the state to match the new phone number.
 */
public final class PhoneNumberStateReducer extends Lambda implements Function1 {

    public final PhoneNumberChangeHandler handler;
    public final String newPhone;


    @Override
    public Object invoke(Object obj) {
        com.squareup.workflow1.WorkflowAction.Updater receiver = (com.squareup.workflow1.WorkflowAction.Updater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The handler's state must be a PhoneInput or this cast throws. Only its type is checked;
        // none of its fields are copied.
        VerificationState.PhoneInput phoneInput = (VerificationState.PhoneInput) this.handler.state;
        String str = this.newPhone;
        Objects.requireNonNull(phoneInput);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "phoneNumber");
        // Example: typing "555" produces PhoneInput("555", false), so a true flag set after a
        // failed submission is cleared by the next edit.
        receiver.setState(new VerificationState.PhoneInput(str, false));
        return Unit.INSTANCE;
    }

    public PhoneNumberStateReducer(PhoneNumberChangeHandler phoneNumberChangeHandler, String str) {
        super(1);
        this.handler = phoneNumberChangeHandler;
        this.newPhone = str;
    }
}
