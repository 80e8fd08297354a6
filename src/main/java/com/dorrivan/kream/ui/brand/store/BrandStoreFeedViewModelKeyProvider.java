/*
 * Hands the key string from KeyModule to Dagger as a Factory, sharing one stateless instance
 * through a lazily loaded holder class.
 */
package com.dorrivan.kream.ui.brand.store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BrandStoreFeedViewModelKeyProvider implements Factory<String> {
  public static BrandStoreFeedViewModelKeyProvider create() {
    return Holder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if provideKey ever returned null, because a provides method
    // may not supply null here.
    return Preconditions.checkNotNullFromProvides(BrandStoreFeedViewModelHiltModules.KeyModule.provideKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * The JVM loads the holder only when create first touches it, so INSTANCE is built lazily and
   * without locking.
   */
  public static final class Holder {
    public static final BrandStoreFeedViewModelKeyProvider INSTANCE = new BrandStoreFeedViewModelKeyProvider();

    public static BrandStoreFeedViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
