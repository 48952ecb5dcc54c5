package com.elverex.rogue.core.ff.playground;

/**
 * The generated component is cast to this type so inject() can hand it the activity.
 */
public interface FeatureFlagPlaygroundActivity_GeneratedInjector {
  void injectFeatureFlagPlaygroundActivity(
      FeatureFlagPlaygroundActivity featureFlagPlaygroundActivity);
}
