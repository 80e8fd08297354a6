/*
 * Supplies FollowingViewModel's key string from the key module to the dependency graph, checking
 * on each request that it is non-null.
 */
package com.dorrivan.kream.ui.social.following;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@ScopeMetadata
public final class FollowingViewModelKeySetFactory implements Factory<String> {
  // Returns the one shared instance; the factory keeps no state, so a single object serves every
  // caller.
  public static FollowingViewModelKeySetFactory create() {
    return FollowingViewModelKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws NullPointerException if provideKey returns null, so a null
    // never reaches the key set.
    return Preconditions.checkNotNullFromProvides(FollowingViewModelHiltModule.FollowingViewModelKeyModule.provideKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  // Holder idiom: INSTANCE is created when this class is first loaded, which happens on the first
  // create() call.
  public static final class FollowingViewModelKeySetHolder {
    public static final FollowingViewModelKeySetFactory INSTANCE = new FollowingViewModelKeySetFactory();

    public static FollowingViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
