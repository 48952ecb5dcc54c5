/*
 * Sends each request with a User-Agent header and a Bearer token read from the "jwt" entry in
 * SharedPreferences, then handles 401 and 403 replies by refreshing the token and sending the
 * request once more. intercept makes every send through proceedWithToken. The shared state is the
 * stored token: refreshes run under the instance lock, the stored value is read again inside the
 * lock, and the newly received access token is written back. If the refresh fails the stored token
 * is cleared and the caller gets the original rejected response.
 */
package app.auth.interceptor;

import android.content.SharedPreferences;

import app.auth.AuthSession;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.auth0.android.result.Credentials;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.Unit;

public final class AuthInterceptor implements Interceptor {
    /**
     * Upper bound on refresh attempts for one rejected request; the constructor sets it to 2.
     */
    public final int maxRetries;
    /**
     * Holds the token under the "jwt" key; it is read before each send and written after a refresh
     * or a failed refresh.
     */
    public SharedPreferences preferences;
    public AuthSession refreshService;
    public String userAgent;

    /**
     * Only userAgent is checked for null here; preferences is checked each time intercept reads
     * from it.
     */
    public AuthInterceptor(SharedPreferences preferences, AuthSession refreshService, String userAgent) {
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        this.preferences = preferences;
        this.refreshService = refreshService;
        this.userAgent = userAgent;
        this.maxRetries = 2;
    }

    /**
     * Builds a copy of the chain's current request with User-Agent and, when token is non-null, an
     * "Authorization: Bearer <token>" header, then sends it. A null token sends the request with
     * no Authorization header.
     */
    public final Response proceedWithToken(Interceptor.Chain chain, String token) throws java.io.IOException {
        Request originalRequest = chain.request();
        Objects.requireNonNull(originalRequest);
        Request.Builder builder = new Request.Builder(originalRequest);
        builder.addHeader("User-Agent", this.userAgent);
        if (token != null) {
            builder.addHeader("Authorization", Intrinsics.stringPlus("Bearer ", token));
        }
        // The CONNECT_TIMEOUT and READ_TIMEOUT headers act only as switches here; their values are
        // never parsed as durations.
        String connectTimeout = chain.request().header("CONNECT_TIMEOUT");
        String readTimeout = chain.request().header("READ_TIMEOUT");
        // Three-way result: null when the header is absent, FALSE when it has text, TRUE when it
        // is empty. Only FALSE turns on the timed branch.
        Boolean connectTimeoutEmpty = connectTimeout == null ? null : Boolean.valueOf(connectTimeout.length() == 0);
        Boolean falseValue = Boolean.FALSE;
        Response proceed;
        // Requests carrying both timeout headers are sent with extended timeouts.
        if (Intrinsics.areEqual(connectTimeoutEmpty, falseValue)
                && Intrinsics.areEqual(readTimeout != null ? Boolean.valueOf(readTimeout.length() == 0) : null, falseValue)) {
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // Example: with CONNECT_TIMEOUT "1" and READ_TIMEOUT "1", the request is sent with
            // 15-second connect and read timeouts. If either header is missing or empty, the
            // chain's own timeouts apply.
            proceed = chain.withConnectTimeout(15, timeUnit).withReadTimeout(15, timeUnit).proceed(builder.build());
        } else {
            proceed = chain.proceed(builder.build());
        }
        return proceed;
    }

    /**
     * A response other than 401 or 403 is returned as it is. A rejection is handled only when a
     * non-empty token was sent.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Unit unit;
        Intrinsics.checkNotNullParameter(chain, "chain");
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        String key = "jwt";
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(key, "key");
        // May be null when no token has been stored yet. The request is then sent without
        // Authorization, and a rejection is returned unchanged.
        String string = sharedPreferences.getString(key, null);
        Response proceedWithToken = proceedWithToken(chain, string);
        int code = proceedWithToken.code();
        if (code == 401 || code == 403) {
            int attempts = 0;
            Boolean bool = string == null ? null : Boolean.valueOf(string.length() == 0);
            Boolean falseValue = Boolean.FALSE;
            if (Intrinsics.areEqual(bool, falseValue)) {
                // The lock makes concurrent rejected requests on this interceptor refresh one at a
                // time, so only the first one calls the refresh.
                synchronized (this) {
                    SharedPreferences sharedPreferences2 = this.preferences;
                    Intrinsics.checkNotNullParameter(sharedPreferences2, "sharedPreferences");
                    Intrinsics.checkNotNullParameter(key, "key");
                    // Reading the token again inside the lock picks up a value that another thread
                    // stored while this thread waited.
                    String string2 = sharedPreferences2.getString(key, null);
                    Boolean bool2 = string2 == null ? null : Boolean.valueOf(string2.length() == 0);
                    if (Intrinsics.areEqual(bool2, falseValue)) {
                        // Only refresh when no other request has replaced the token in the meantime.
                        if (Intrinsics.areEqual(string2, string)) {
                            ObjectRef<Credentials> objectRef = new ObjectRef<>();
                            // Tries until objectRef.element holds credentials or maxRetries
                            // attempts are used up. Each attempt blocks this thread until the
                            // refreshCredential coroutine completes.
                            while (attempts < this.maxRetries && ((Credentials) objectRef.element) == null) {
                                attempts++;
                                try {
                                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> RefreshCredentialCoroutineKt.refreshCredential(objectRef, this, continuation));
                                } catch (InterruptedException interrupted) {
                                    // Sets the interrupt flag again for the caller and stops
                                    // trying. objectRef may still be null, which leads to the
                                    // failure branch below.
                                    Thread.currentThread().interrupt();
                                    break;
                                }
                            }
                            Credentials authTokens = (Credentials) objectRef.element;
                            if (authTokens != null) {
                                // string2 now holds the fresh access token, so the retry below
                                // sends it.
                                string2 = authTokens.getAccessToken();
                                SharedPreferences sharedPreferences3 = this.preferences;
                                String accessToken = authTokens.getAccessToken();
                                Intrinsics.checkNotNullParameter(sharedPreferences3, "sharedPreferences");
                                Intrinsics.checkNotNullParameter(key, "key");
                                SharedPreferences.Editor edit = sharedPreferences3.edit();
                                edit.putString(key, accessToken);
                                // commit writes synchronously, so the new token is stored before
                                // the lock is released and the next waiting thread reads it.
                                edit.commit();
                                unit = Unit.INSTANCE;
                            } else {
                                unit = null;
                            }
                            // Refresh failed: the stored token is cleared and the first 401 or 403
                            // response is returned, still open, to the caller.
                            if (unit == null) {
                                SharedPreferences sharedPreferences4 = this.preferences;
                                Intrinsics.checkNotNullParameter(sharedPreferences4, "sharedPreferences");
                                Intrinsics.checkNotNullParameter(key, "key");
                                SharedPreferences.Editor edit2 = sharedPreferences4.edit();
                                edit2.putString(key, null);
                                edit2.commit();
                                return proceedWithToken;
                            }
                        }
                        // The rejected response is closed before the second send so that its body
                        // and connection are released.
                        proceedWithToken.close();
                        // Example: token "A" is rejected. If the stored value is still "A", it is
                        // refreshed to "B" and the request goes out with "B". If another thread
                        // has already stored "C", no refresh runs and the request goes out with
                        // "C".
                        return proceedWithToken(chain, string2);
                    }
                }
                // The stored token is now null or empty, for example after another thread's
                // refresh failed, so the rejection is passed on without a retry.
                return proceedWithToken;
            }
        }
        return proceedWithToken;
    }
}
