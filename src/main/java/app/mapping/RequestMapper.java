/*
 * Use case that ignores its params and returns the delegate's fetchAccount result for the given
 * continuation, with a new ErrorMapper as its fallback value.
 */
package app.mapping;

import app.async.ParamUseCase;

import app.creditcard.AccountSource;

import errors.ErrorMapper;

import kotlin.coroutines.Continuation;

public final class RequestMapper extends ParamUseCase {

  public final AccountSource delegate;

  public RequestMapper(AccountSource delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object createFallback(Continuation $completion) {
    return new ErrorMapper();
  }

  @Override
  public Object run(Object params, Continuation $completion) {
    return delegate.fetchAccount($completion);
  }
}
