/*
 * Supplies the log text for a failed authentication lazily. Invoking it returns the exception's
 * message after a fixed tag, so the string is built only when the function is invoked.
 */
package app.auth;

import com.auth0.android.authentication.AuthenticationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthenticateSessionErrorMessage extends Lambda<java.lang.Object> implements Function0<java.lang.Object> {
	@Override
	public final java.lang.Object invoke () {
		return Intrinsics.stringPlus("Error#authenticateSession: ", this.exception.getMessage());
	}

	public AuthenticateSessionErrorMessage(AuthenticationException exception) {
		super(0);
		this.exception = exception;
	}

	public final AuthenticationException exception;
}
