/*
 * Needs no dependencies, so get() and newInstance() both return a fresh
 * CreateCustomerProfileMapper on each call.
 */
package com.elverex.rogue.onboarding.data.remote.mapper;

import kh.c_2;

public final class CreateCustomerProfileMapper_Factory implements c_2<CreateCustomerProfileMapper> {
  @Override
  public CreateCustomerProfileMapper get() {
    return newInstance();
  }

  public static CreateCustomerProfileMapper_Factory create() {
    return CreateCustomerProfileMapperFactoryHolder.INSTANCE;
  }

  public static CreateCustomerProfileMapper newInstance() {
    return new CreateCustomerProfileMapper();
  }

  /**
   * Holder class delays building INSTANCE until create() first touches it, and JVM class
   * initialisation makes that thread-safe.
   */
  public static final class CreateCustomerProfileMapperFactoryHolder {
    public static final CreateCustomerProfileMapper_Factory INSTANCE = new CreateCustomerProfileMapper_Factory();
  }
}
