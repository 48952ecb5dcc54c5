/*
 * Returns a new StartKycMapper from each get() or newInstance() call, with no inputs.
 */
package com.elverex.rogue.onboarding.data.remote.mapper;

import kh.c_2;

public final class StartKycMapper_Factory implements c_2<StartKycMapper> {
  @Override
  public StartKycMapper get() {
    return newInstance();
  }

  public static StartKycMapper_Factory create() {
    return StartKycMapperFactoryHolder.INSTANCE;
  }

  public static StartKycMapper newInstance() {
    return new StartKycMapper();
  }

  /**
   * Its single INSTANCE is the object that every create() call returns.
   */
  public static final class StartKycMapperFactoryHolder {
    public static final StartKycMapper_Factory INSTANCE = new StartKycMapper_Factory();
  }
}
