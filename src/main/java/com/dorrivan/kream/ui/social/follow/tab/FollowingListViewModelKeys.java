/*
 * Dagger factory of String that supplies the key FollowingListViewModelModule contributes to
 * Hilt's view-model key set, so the key is available wherever that set is assembled.
 */
package com.dorrivan.kream.ui.social.follow.tab;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class FollowingListViewModelKeys implements dagger.internal.Factory<String> {
  public static FollowingListViewModelKeys create() {
    return InstanceHolder.getInstance();
  }
  
  public static String keySetName() {
    // Calls the module's provider method directly and throws if it returned null.
    return Preconditions.checkNotNullFromProvides(FollowingListViewModelModule.FollowingListViewModelKeyHolder.viewModelKey());
  }
  
  @Override
  public String get() {
    return keySetName();
  }
  
  /**
   * Holds the one stateless instance that create() always returns.
   */
  public static final class InstanceHolder {
    public static final FollowingListViewModelKeys INSTANCE = new FollowingListViewModelKeys();

    public static FollowingListViewModelKeys getInstance() {
      return INSTANCE;
    }
  }
}
