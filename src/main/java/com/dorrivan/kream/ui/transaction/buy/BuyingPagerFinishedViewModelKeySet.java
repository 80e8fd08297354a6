/*
 * Factory that returns the BuyingPagerFinishedViewModel key string from
 * BuyingPagerFinishedViewModelHiltModule.ViewModelKeyModule after a null check. It holds no state,
 * so create always returns the one shared instance.
 */
package com.dorrivan.kream.ui.transaction.buy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class BuyingPagerFinishedViewModelKeySet implements Factory<String> {
  public static BuyingPagerFinishedViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the module method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(BuyingPagerFinishedViewModelHiltModule.ViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKey();
  }

  /**
   * The nested class loads on first access, which defers creating INSTANCE until create runs.
   */
  public static final class InstanceHolder {
    public static final BuyingPagerFinishedViewModelKeySet INSTANCE = new BuyingPagerFinishedViewModelKeySet();

    public static BuyingPagerFinishedViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
