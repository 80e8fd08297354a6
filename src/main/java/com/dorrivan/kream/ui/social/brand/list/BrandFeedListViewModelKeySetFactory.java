/*
 * Supplies BrandFeedListViewModel's key string for Hilt's view-model key set. get and
 * provideKeySet both return BrandFeedListViewModelModule.ViewModelKeyModule.viewModelKey, and
 * checkNotNullFromProvides throws if that returns null. The factory has no state, so create always
 * returns the single INSTANCE held by InstanceHolder.
 */
package com.dorrivan.kream.ui.social.brand.list;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BrandFeedListViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static BrandFeedListViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(BrandFeedListViewModelModule.ViewModelKeyModule.viewModelKey());
  }

  public static final class InstanceHolder {
    public static final BrandFeedListViewModelKeySetFactory INSTANCE = new BrandFeedListViewModelKeySetFactory();

    public static BrandFeedListViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
