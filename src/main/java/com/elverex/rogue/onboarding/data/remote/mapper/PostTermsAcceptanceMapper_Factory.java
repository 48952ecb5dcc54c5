/*
 * Creates PostTermsAcceptanceMapper instances without dependencies; get() delegates to
 * newInstance(), so each call returns a new mapper.
 */
package com.elverex.rogue.onboarding.data.remote.mapper;

import kh.c_2;

public final class PostTermsAcceptanceMapper_Factory implements c_2<PostTermsAcceptanceMapper> {
  @Override
  public PostTermsAcceptanceMapper get() {
    return newInstance();
  }

  public static PostTermsAcceptanceMapper_Factory create() {
    return PostTermsAcceptanceMapperFactoryHolder.INSTANCE;
  }

  public static PostTermsAcceptanceMapper newInstance() {
    return new PostTermsAcceptanceMapper();
  }

  /**
   * Keeps one factory instance, built lazily and thread-safely by JVM class initialisation when
   * create() first runs.
   */
  public static final class PostTermsAcceptanceMapperFactoryHolder {
    public static final PostTermsAcceptanceMapper_Factory INSTANCE = new PostTermsAcceptanceMapper_Factory();
  }
}
