/*
 * Supplies the string under which HashTagFeedListViewModel is listed in Hilt's view model key set;
 * get() and provideKey() both return the value from
 * HashTagFeedListViewModelKeyModule.provideViewModelKey.
 */
package com.dorrivan.kream.ui.social.hashtag.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HashTagFeedListViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static HashTagFeedListViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a missing key fails
    // at once.
    return Preconditions.checkNotNullFromProvides(HashTagFeedListViewModelModule.HashTagFeedListViewModelKeyModule.provideViewModelKey());
  }

  /**
   * Holds one shared instance, built when the holder class is first loaded, which create() always
   * returns.
   */
  public static final class InstanceHolder {
    public static final HashTagFeedListViewModelKeySetFactory INSTANCE = new HashTagFeedListViewModelKeySetFactory();

    public static HashTagFeedListViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
