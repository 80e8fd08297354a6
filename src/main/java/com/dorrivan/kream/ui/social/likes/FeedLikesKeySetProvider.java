/*
 * Supplies the FeedLikes view-model key string to Hilt's view-model key set. The factory holds no
 * state, so one static instance is shared through InstanceHolder. get(), create() and
 * provideKeySet() all lead to FeedLikesViewModelKeyModule.key().
 */
package com.dorrivan.kream.ui.social.likes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FeedLikesKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static FeedLikesKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides rejects a null result; key() returns a fixed literal, so this check
   * always passes.
   */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(FeedLikesViewModelHiltModules.FeedLikesViewModelKeyModule.key());
  }

  public static final class InstanceHolder {
    public static final FeedLikesKeySetProvider INSTANCE = new FeedLikesKeySetProvider();

    public static FeedLikesKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
