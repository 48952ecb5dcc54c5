/*
 * Builds the repository from an Auth0Service and a CreateCustomerProfileMapper, each held in an
 * a_2. create() only stores the two a_2 values, and newInstance() takes ready-made dependencies
 * instead.
 */
package com.elverex.rogue.onboarding.data.repository;

import com.elverex.rogue.onboarding.data.remote.Auth0Service;
import com.elverex.rogue.onboarding.data.remote.mapper.CreateCustomerProfileMapper;

import kh.c_2;

import ui.a_2;

public final class Auth0RepositoryImpl_Factory implements c_2<Auth0RepositoryImpl> {
  private final a_2<Auth0Service> serviceProvider;

  private final a_2<CreateCustomerProfileMapper> mapperProvider;

  public Auth0RepositoryImpl_Factory(a_2<Auth0Service> serviceProvider,
      a_2<CreateCustomerProfileMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Auth0RepositoryImpl get() {
    // Each get() fetches a service and a mapper afresh and builds a new repository; whether those
    // two objects are shared depends on what the a_2 values return.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static Auth0RepositoryImpl_Factory create(a_2<Auth0Service> serviceProvider,
      a_2<CreateCustomerProfileMapper> mapperProvider) {
    return new Auth0RepositoryImpl_Factory(serviceProvider, mapperProvider);
  }

  public static Auth0RepositoryImpl newInstance(Auth0Service service,
      CreateCustomerProfileMapper mapper) {
    return new Auth0RepositoryImpl(service, mapper);
  }
}
