/*
 * A lazily built log message for a failed session revocation. When invoked it returns the
 * authentication exception's message, prefixed with a fixed tag naming the operation.
 */
package app.auth;

import com.auth0.android.authentication.AuthenticationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RevokeSessionErrorMessage extends Lambda<java.lang.Object> implements Function0<java.lang.Object> {
	@Override
	public final java.lang.Object invoke () {
		return Intrinsics.stringPlus("Error#revokeSession: ", this.exception.getMessage());
	}

	public RevokeSessionErrorMessage(AuthenticationException exception) {
		super(0);
		this.exception = exception;
	}

	public final AuthenticationException exception;
}
