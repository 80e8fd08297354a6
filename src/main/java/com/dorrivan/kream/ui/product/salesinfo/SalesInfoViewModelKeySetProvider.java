/*
 * Supplies the SalesInfoViewModel key string as a Factory: get() delegates to provideKeySet, which
 * reads SalesInfoViewModelKey.provideKey. create() returns one shared instance because the factory
 * holds no state.
 */
package com.dorrivan.kream.ui.product.salesinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SalesInfoViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static SalesInfoViewModelKeySetProvider create() {
    return SalesInfoKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if the module method returns null; here it returns a
    // constant string.
    return Preconditions.checkNotNullFromProvides(SalesInfoViewModelHiltModule.SalesInfoViewModelKey.provideKey());
  }

  public static final class SalesInfoKeySetHolder {
    /**
     * Created when the holder class is first initialized, which happens on the first getInstance
     * call.
     */
    public static final SalesInfoViewModelKeySetProvider INSTANCE = new SalesInfoViewModelKeySetProvider();

    public static SalesInfoViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
