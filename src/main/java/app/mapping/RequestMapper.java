package app.mapping;

import app.async.ParamUseCase;

import app.creditcard.AccountSource;

import errors.ErrorMapper;

import zi.d_2;

public final class RequestMapper extends ParamUseCase {

  public final AccountSource delegate;

  public RequestMapper(AccountSource delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object createDefault(d_2 $completion) {
    // Each call returns a new ErrorMapper as the default.
    return new ErrorMapper();
  }

  @Override
  public Object mapResult(Object params, d_2 $completion) {
    // Params are ignored; every call fetches the account from the delegate.
    return delegate.fetchAccount($completion);
  }
}
