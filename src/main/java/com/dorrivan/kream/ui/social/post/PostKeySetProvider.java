/*
 * Puts the PostViewModel key into Hilt's view-model key set. Having no state, the factory is a
 * single shared instance returned by create(), and each of its methods ends at
 * PostViewModelKeyModule.key().
 */
package com.dorrivan.kream.ui.social.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PostKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static PostKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides rejects a null result; key() returns a literal, so this check always
   * passes.
   */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(PostViewModelHiltModules.PostViewModelKeyModule.key());
  }

  public static final class InstanceHolder {
    public static final PostKeySetProvider INSTANCE = new PostKeySetProvider();

    public static PostKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
