/*
 * Every get() or newInstance() call constructs a separate PatchCustomerMapper, since its
 * constructor takes no arguments.
 */
package com.elverex.rogue.onboarding.data.remote.mapper;

import kh.c_2;

public final class PatchCustomerMapper_Factory implements c_2<PatchCustomerMapper> {
  @Override
  public PatchCustomerMapper get() {
    return newInstance();
  }

  public static PatchCustomerMapper_Factory create() {
    return PatchCustomerMapperFactoryHolder.INSTANCE;
  }

  public static PatchCustomerMapper newInstance() {
    return new PatchCustomerMapper();
  }

  /**
   * create() always returns this one shared factory, which is created when the holder is first
   * loaded.
   */
  public static final class PatchCustomerMapperFactoryHolder {
    public static final PatchCustomerMapper_Factory INSTANCE = new PatchCustomerMapper_Factory();
  }
}
