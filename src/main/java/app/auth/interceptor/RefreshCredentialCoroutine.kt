package app.auth.interceptor

import com.auth0.android.result.Credentials as AuthTokens
import app.auth.RefreshCredentialsCallback
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

// Suspends until the credentials manager reports back, then stores the result in the holder.
internal suspend fun refreshCredential(
    credentialHolder: Ref.ObjectRef<AuthTokens?>,
    interceptor: AuthInterceptor
) {
    // suspendCoroutine resumes only when the callback resumes the continuation, so a callback that
    // never fires leaves this suspended forever. The holder is overwritten even when the result is
    // null.
    credentialHolder.element = suspendCoroutine { continuation ->
        interceptor.refreshService.credentialsManager.getCredentials(
            RefreshCredentialsCallback(interceptor.refreshService, continuation)
        )
    }
}
