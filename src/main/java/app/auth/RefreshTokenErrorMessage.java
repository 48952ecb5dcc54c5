package app.auth;

import com.auth0.android.authentication.storage.CredentialsManagerException;

import ij.k_2;

/**
 * Gives the log text for a failed token refresh, prefixed "Error#refreshToken: ", and builds it
 * only when invoke runs.
 */
public final class RefreshTokenErrorMessage extends k_2 <java.lang.Object> implements hj.a_2 <java.lang.Object> {
	@Override
	public final java.lang.Object invoke () {
		return g0.f_2.j("Error#refreshToken: ", this.exception.getMessage());
	}

	public RefreshTokenErrorMessage(CredentialsManagerException exception) {
		super(0);
		this.exception = exception;
	}

	public final CredentialsManagerException exception;
}
