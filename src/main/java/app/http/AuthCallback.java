package app.http;

import com.auth0.android.Auth0Exception;

/**
 * Callback typed by its result and by an Auth0Exception subtype.
 *
 * @param <T> the result type.
 * @param <U> the exception type.
 */
public interface AuthCallback<T,U extends Auth0Exception> {

}
