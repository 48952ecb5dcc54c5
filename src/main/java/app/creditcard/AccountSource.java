package app.creditcard;

import app.autopay.AutoPayConfiguration;

import zi.Continuation;

/**
 * Fetches the account; the continuation accepts an AutoPayConfiguration and the return is untyped.
 */
public interface AccountSource {
    Object fetchAccount(Continuation<? super AutoPayConfiguration> continuation);
}
