/*
 * Factory for a view model key string taken from
 * BuyingListViewModel_HiltModules.KeyModule.provideViewModelKey and null-checked. create returns
 * the single shared instance, since the factory holds no state.
 */
package com.dorrivan.kream.ui.transaction.buy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class BuyingViewModelKeySet implements Factory<String> {
  public static BuyingViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // Nothing is cached: each call invokes the module method again and checks its result.
    return dagger.internal.Preconditions.checkNotNullFromProvides(BuyingListViewModel_HiltModules.KeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static final class InstanceHolder {
    public static final BuyingViewModelKeySet INSTANCE = new BuyingViewModelKeySet();

    public static BuyingViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
