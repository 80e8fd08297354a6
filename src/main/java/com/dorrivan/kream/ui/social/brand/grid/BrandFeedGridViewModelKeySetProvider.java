/*
 * Supplies the BrandFeedGridViewModel key string for the key-set binding through one stateless
 * instance. create() returns the instance held by InstanceHolder. get() delegates to the static
 * provideKeySet(), which reads the key from BrandFeedGridViewModelModule and throws if that key is
 * null.
 */
package com.dorrivan.kream.ui.social.brand.grid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BrandFeedGridViewModelKeySetProvider implements Factory<String> {
  public static BrandFeedGridViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(BrandFeedGridViewModelModule.BrandFeedGridViewModelKey.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so class loading creates the single instance
     * lazily and only once.
     */
    public static final BrandFeedGridViewModelKeySetProvider INSTANCE = new BrandFeedGridViewModelKeySetProvider();

    public static BrandFeedGridViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
