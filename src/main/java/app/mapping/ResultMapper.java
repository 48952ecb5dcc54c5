package app.mapping;

import app.async.ParamUseCase;

import app.creditcard.CreditCardSource;

import zi.d_2;

public final class ResultMapper extends ParamUseCase {

  public final CreditCardSource delegate;

  public ResultMapper(CreditCardSource delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object mapResult(Object params, d_2 $completion) {
    // Params are ignored; every call fetches the credit card from the delegate.
    return delegate.fetchCreditCard($completion);
  }
}
