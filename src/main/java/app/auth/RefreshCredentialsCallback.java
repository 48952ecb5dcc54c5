package app.auth;

import auth.AuthTokens;

import com.auth0.android.Auth0Exception;
import com.auth0.android.authentication.storage.CredentialsManagerException;
import com.microsoft.appcenter.crashes.Crashes;

/**
 * On success, hands the new tokens to the credentials manager before resuming with them. On
 * failure, logs, reports and resumes with null.
 */
public final class RefreshCredentialsCallback implements o5.a_2 {
	@Override
	public void onFailure(Auth0Exception error) {
		CredentialsManagerException exception = (CredentialsManagerException)error;
		g0.f_2.e(exception, "error");
		AuthSession.Companion.getLogger().k(exception, new RefreshTokenErrorMessage(exception));
		Crashes.C(exception, null, null);
		this.manager.credentialsManager.c();
		// Callers see a failed refresh as a null result, not as an exception.
		this.continuation.resumeWith(null);
	}

	@Override
	public void onSuccess(Object result) {
		AuthTokens authTokens = (AuthTokens)result;
		g0.f_2.e(authTokens, "result");
		this.manager.credentialsManager.g(authTokens);
		this.continuation.resumeWith(authTokens);
	}

	@SuppressWarnings("unchecked")
	public RefreshCredentialsCallback(AuthSession manager, zi.d_2<? super AuthTokens> continuation) {
		this.manager = manager;
		this.continuation = (zi.d_2<AuthTokens>)continuation;
	}

	public final AuthSession manager;
	public final zi.d_2<AuthTokens> continuation;
}
