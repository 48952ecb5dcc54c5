/*
 * Suspending fetch of an AutoPayConfiguration, in Kotlin's continuation-passing form.
 */
package app.creditcard;

import kotlin.coroutines.Continuation;

import app.autopay.AutoPayConfiguration;


public interface AccountSource {
    Object fetchAccount(Continuation<? super AutoPayConfiguration> continuation);
}
