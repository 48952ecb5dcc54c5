/*
 * With nothing to inject, get() just delegates to newInstance(), which makes a new KycStatusMapper
 * on each call.
 */
package com.elverex.rogue.onboarding.data.remote.mapper;

import kh.c_2;

public final class KycStatusMapper_Factory implements c_2<KycStatusMapper> {
  @Override
  public KycStatusMapper get() {
    return newInstance();
  }

  public static KycStatusMapper_Factory create() {
    return KycStatusMapperFactoryHolder.INSTANCE;
  }

  public static KycStatusMapper newInstance() {
    return new KycStatusMapper();
  }

  /**
   * Lazy holder: the single factory returned by create() is built on first access.
   */
  public static final class KycStatusMapperFactoryHolder {
    public static final KycStatusMapper_Factory INSTANCE = new KycStatusMapper_Factory();
  }
}
