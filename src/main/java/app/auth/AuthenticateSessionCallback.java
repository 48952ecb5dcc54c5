package app.auth;

import auth.AuthTokens;

import com.auth0.android.Auth0Exception;
import com.auth0.android.authentication.AuthenticationException;
import com.elverex.rogue.common.api.Resource;
import com.microsoft.appcenter.crashes.Crashes;

import vi.p_2;

public final class AuthenticateSessionCallback implements o5.a_2 {
	/**
	 * A failed store with retry true calls this once more with retry false. Only that second
	 * failure is reported and resumed as an Error.
	 */
	public final void saveCredentials(AuthTokens authTokens, boolean retry) {
		AuthSession session = this.manager;
		Object result;
		try {
			session.credentialsManager.g(authTokens);
			result = p_2.a;
		} catch (Throwable error) {
			result = bg.f_2.h(error);
		}

		zi.d_2<Resource<AuthTokens>> continuation = this.continuation;
		Throwable failure = vi.f_2.a(result);
		if (failure != null) {
			// The first failed save is retried once before the error is reported
			if (retry) {
				this.saveCredentials(authTokens, false);
			} else {
				Crashes.C(failure, null, null);
				String localizedMessage = failure.getLocalizedMessage();
				if (localizedMessage == null) {
					// A failure with no localized message still resumes with an Error, using an
					// empty message.
					localizedMessage = "";
				}

				continuation.resumeWith(new Resource.Error<>(localizedMessage, null, 2, null));
			}
		}

		continuation = this.continuation;
		// Only a successful store resumes with Success. A failed one has already resumed through
		// the retry or the error branch above.
		if (!(result instanceof vi.f_2.a_2)) {
			continuation.resumeWith(new Resource.Success<>(authTokens));
		}
	}

	@Override
	public void onFailure(Auth0Exception error) {
		AuthenticationException exception = (AuthenticationException)error;
		g0.f_2.e(exception, "error");
		AuthSession.Companion.getLogger().k(exception, new AuthenticateSessionErrorMessage(exception));
		Crashes.C(exception, null, null);
		this.manager.credentialsManager.c();
		zi.d_2<Resource<AuthTokens>> continuation = this.continuation;
		String message = exception.getMessage();
		// A null exception message resumes the continuation with null instead of an Error.
		continuation.resumeWith(message != null ? new Resource.Error<>(message, null, 2, null) : null);
	}

	@Override
	public void onSuccess(Object result) {
		AuthTokens authTokens = (AuthTokens)result;
		g0.f_2.e(authTokens, "result");
		// The first save of fresh tokens is allowed one retry.
		this.saveCredentials(authTokens, true);
	}

	@SuppressWarnings("unchecked")
	public AuthenticateSessionCallback(AuthSession manager, zi.d_2<? super Resource<AuthTokens>> continuation) {
		this.manager = manager;
		this.continuation = (zi.d_2<Resource<AuthTokens>>)(zi.d_2)continuation;
	}

	public final AuthSession manager;
	public final zi.d_2<Resource<AuthTokens>> continuation;
}
