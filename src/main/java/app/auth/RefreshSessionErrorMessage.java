/*
 * A lazily built log message for a failed session refresh. When invoked it returns the credentials
 * manager exception's message, prefixed with a fixed tag naming that operation.
 */
package app.auth;

import com.auth0.android.authentication.storage.CredentialsManagerException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshSessionErrorMessage extends Lambda<java.lang.Object> implements Function0<java.lang.Object> {
	@Override
	public final java.lang.Object invoke () {
		return Intrinsics.stringPlus("Error#refreshSession: ", this.exception.getMessage());
	}

	public RefreshSessionErrorMessage(CredentialsManagerException exception) {
		super(0);
		this.exception = exception;
	}

	public final CredentialsManagerException exception;
}
