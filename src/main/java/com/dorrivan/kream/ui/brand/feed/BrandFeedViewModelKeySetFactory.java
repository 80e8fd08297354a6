/*
 * Supplies the key-set string for BrandFeedViewModel, read from its KeyModule, so Hilt knows it
 * may create that ViewModel. The factory holds no state, and create() always returns the one
 * shared instance from InstanceHolder.
 */
package com.dorrivan.kream.ui.brand.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BrandFeedViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static BrandFeedViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Throws if provide() returns null, so a null key can never enter the set.
    return Preconditions.checkNotNullFromProvides(BrandFeedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final BrandFeedViewModelKeySetFactory INSTANCE = new BrandFeedViewModelKeySetFactory();

    public static BrandFeedViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
