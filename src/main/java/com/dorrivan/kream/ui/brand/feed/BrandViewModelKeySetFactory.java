/*
 * Supplies the key-set string for BrandViewModel, read from its KeyModule, so Hilt knows it may
 * create that ViewModel. The factory has no state, and create() always hands back the single
 * InstanceHolder instance.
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
public final class BrandViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static BrandViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Throws if provide() returns null, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(BrandViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final BrandViewModelKeySetFactory INSTANCE = new BrandViewModelKeySetFactory();

    public static BrandViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
