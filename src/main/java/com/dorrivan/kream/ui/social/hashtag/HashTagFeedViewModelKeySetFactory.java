/*
 * Supplies HashTagFeedViewModel's key string from the key module to the dependency graph, checking
 * on each request that it is non-null.
 */
package com.dorrivan.kream.ui.social.hashtag;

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
public final class HashTagFeedViewModelKeySetFactory implements Factory<String> {
  // Returns the one shared instance; the factory has no state, so a single object is enough for
  // every caller.
  public static HashTagFeedViewModelKeySetFactory create() {
    return HashTagFeedViewModelKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws NullPointerException if provideKey returns null, so the key
    // set never receives a null.
    return Preconditions.checkNotNullFromProvides(HashTagFeedViewModelHiltModule.HashTagFeedViewModelKeyModule.provideKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  // Holder idiom: INSTANCE is built when this class is first loaded, which happens on the first
  // create() call.
  public static final class HashTagFeedViewModelKeySetHolder {
    public static final HashTagFeedViewModelKeySetFactory INSTANCE = new HashTagFeedViewModelKeySetFactory();

    public static HashTagFeedViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
