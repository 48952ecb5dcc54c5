/*
 * Handles the result of a credentials refresh and resumes a suspended caller with the new
 * credentials or with null. On success the credentials are saved before the caller resumes, so the
 * stored copy already matches what it receives. On failure the error is logged through
 * RefreshTokenErrorMessage and reported to crash tracking. The stored credentials are then
 * cleared.
 */
package app.auth;

import com.auth0.android.result.Credentials;

import com.auth0.android.callback.Callback;
import com.auth0.android.authentication.storage.CredentialsManagerException;
import com.microsoft.appcenter.crashes.Crashes;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshCredentialsCallback implements Callback<Credentials, CredentialsManagerException> {
	@Override
	public void onFailure(CredentialsManagerException error) {
		CredentialsManagerException exception = (CredentialsManagerException)error;
		Intrinsics.checkNotNullParameter(exception, "error");
		AuthSession.Companion.getLogger().error(exception, new RefreshTokenErrorMessage(exception));
		Crashes.trackError(exception, null, null);
		this.manager.credentialsManager.clearCredentials();
		// A null result tells the caller that the refresh failed and that nothing is stored.
		this.continuation.resumeWith(null);
	}

	@Override
	public void onSuccess(Credentials result) {
		Credentials authTokens = (Credentials)result;
		Intrinsics.checkNotNullParameter(authTokens, "result");
		this.manager.credentialsManager.saveCredentials(authTokens);
		this.continuation.resumeWith(authTokens);
	}

	@SuppressWarnings("unchecked")
	public RefreshCredentialsCallback(AuthSession manager, Continuation<? super Credentials> continuation) {
		this.manager = manager;
		this.continuation = (Continuation<Credentials>)continuation;
	}

	public final AuthSession manager;
	public final Continuation<Credentials> continuation;
}
