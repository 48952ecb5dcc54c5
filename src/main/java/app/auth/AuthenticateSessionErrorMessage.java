package app.auth;

import com.auth0.android.authentication.AuthenticationException;

import ij.k_2;

/**
 * Gives the log text for a failed authentication, prefixed "Error#authenticateSession: ", and
 * builds it only when invoke runs.
 */
public final class AuthenticateSessionErrorMessage extends k_2 <java.lang.Object> implements hj.a_2 <java.lang.Object> {
	@Override
	public final java.lang.Object invoke () {
		return g0.f_2.j("Error#authenticateSession: ", this.exception.getMessage());
	}

	public AuthenticateSessionErrorMessage(AuthenticationException exception) {
		super(0);
		this.exception = exception;
	}

	public final AuthenticationException exception;
}
