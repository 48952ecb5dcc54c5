/*
 * Use case that ignores its params and returns whatever the credit card source's fetchCreditCard
 * yields for the continuation.
 */
package app.mapping;

import app.async.ParamUseCase;

import app.creditcard.CreditCardSource;

import kotlin.coroutines.Continuation;

public final class ResultMapper extends ParamUseCase {

  public final CreditCardSource delegate;

  public ResultMapper(CreditCardSource delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object run(Object params, Continuation $completion) {
    return delegate.fetchCreditCard($completion);
  }
}
