/*
 * Handles the result of an authentication request and resumes a suspended caller with a Resource.
 * On success the credentials are stored through the session's credentials manager. If storing
 * throws, it is tried once more. The caller then gets a Success, or an Error carrying the failure
 * message if the second attempt also throws. On failure the error is logged and reported to crash
 * tracking, stored credentials are cleared, and the caller resumes with an Error.
 */
package app.auth;

import com.auth0.android.result.Credentials;

import com.auth0.android.callback.Callback;
import com.auth0.android.authentication.AuthenticationException;
import com.elverex.rogue.common.api.Resource;
import com.microsoft.appcenter.crashes.Crashes;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticateSessionCallback implements Callback<Credentials, AuthenticationException> {
	public final void saveCredentials(Credentials authTokens, boolean retry) {
		AuthSession session = this.manager;
		Object result;
		try {
			session.credentialsManager.saveCredentials(authTokens);
			result = Unit.INSTANCE;
		} catch (Throwable error) {
			// Wrapping the throwable as a Result.Failure lets one check below pick the path,
			// instead of the exception escaping the callback.
			result = ResultKt.createFailure(error);
		}

		Continuation<Resource<Credentials>> continuation = this.continuation;
		Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
		if (failure != null) {
			// The first failed save is retried once before the error is reported
			if (retry) {
				// The nested call resumes the continuation itself, on success or error. This
				// call's result stays a failure, so the check below does not resume a second time.
				this.saveCredentials(authTokens, false);
			} else {
				Crashes.trackError(failure, null, null);
				String localizedMessage = failure.getLocalizedMessage();
				if (localizedMessage == null) {
					// An exception without a message still produces an Error, with empty text.
					localizedMessage = "";
				}

				continuation.resumeWith(new Resource.Error<>(localizedMessage, null));
			}
		}

		continuation = this.continuation;
		// Only a save that did not throw resumes with Success. Each failing path has already
		// resumed above.
		if (!(result instanceof Result.Failure)) {
			continuation.resumeWith(new Resource.Success<>(authTokens));
		}
	}

	@Override
	public void onFailure(AuthenticationException error) {
		AuthenticationException exception = (AuthenticationException)error;
		Intrinsics.checkNotNullParameter(exception, "error");
		AuthSession.Companion.getLogger().error(exception, new AuthenticateSessionErrorMessage(exception));
		Crashes.trackError(exception, null, null);
		// Clearing here means a failed authentication leaves no earlier credentials stored.
		this.manager.credentialsManager.clearCredentials();
		Continuation<Resource<Credentials>> continuation = this.continuation;
		String message = exception.getMessage();
		continuation.resumeWith(message != null ? new Resource.Error<>(message, null) : null);
	}

	@Override
	public void onSuccess(Credentials result) {
		Credentials authTokens = (Credentials)result;
		Intrinsics.checkNotNullParameter(authTokens, "result");
		// The first attempt allows one retry.
		this.saveCredentials(authTokens, true);
	}

	@SuppressWarnings("unchecked")
	public AuthenticateSessionCallback(AuthSession manager, Continuation<? super Resource<Credentials>> continuation) {
		this.manager = manager;
		this.continuation = (Continuation<Resource<Credentials>>)(Continuation)continuation;
	}

	public final AuthSession manager;
	public final Continuation<Resource<Credentials>> continuation;
}
