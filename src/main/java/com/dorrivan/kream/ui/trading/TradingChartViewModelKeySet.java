/*
 * Factory for the TradingChartViewModel key string. It reads the string from
 * TradingChartViewModelHiltModule.ViewModelKeyModule and checks that it is not null. create
 * returns one shared, stateless instance.
 */
package com.dorrivan.kream.ui.trading;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TradingChartViewModelKeySet implements dagger.internal.Factory<String> {
  public static TradingChartViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the module method returns null; the method is called
    // again on each call.
    return Preconditions.checkNotNullFromProvides(TradingChartViewModelHiltModule.ViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKey();
  }

  /**
   * The nested class is initialized on first access, so INSTANCE is built only when create first
   * runs.
   */
  public static final class InstanceHolder {
    public static final TradingChartViewModelKeySet INSTANCE = new TradingChartViewModelKeySet();

    public static TradingChartViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
