/*
 * Dagger factory of String that supplies the key FollowListViewModelModule contributes to Hilt's
 * view-model key set, so the key is available wherever that set is assembled.
 */
package com.dorrivan.kream.ui.social.follow;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FollowListViewModelKeys implements dagger.internal.Factory<String> {
  public static FollowListViewModelKeys create() {
    return InstanceHolder.getInstance();
  }
  
  public static String keySetName() {
    // Calls the module's provider method directly and throws if it returned null.
    return Preconditions.checkNotNullFromProvides(FollowListViewModelModule.FollowListViewModelKeyHolder.viewModelKey());
  }
  
  @Override
  public String get() {
    return keySetName();
  }
  
  /**
   * Holds the one stateless instance that create() always returns.
   */
  public static final class InstanceHolder {
    public static final FollowListViewModelKeys INSTANCE = new FollowListViewModelKeys();

    public static FollowListViewModelKeys getInstance() {
      return INSTANCE;
    }
  }
}
