/*
 * Hilt entry point on the activity component; through it, the playground activity receives its
 * injected members.
 */
package com.elverex.rogue.core.ff.playground;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface FeatureFlagPlaygroundActivity_GeneratedInjector {
  void injectFeatureFlagPlaygroundActivity(
      FeatureFlagPlaygroundActivity featureFlagPlaygroundActivity);
}
