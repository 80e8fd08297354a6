/*
 * Serves SellingPagerPendingViewModel's key-set string as a Factory<String> qualified with
 * HiltViewModelMap.KeySet. get() and the static provideKey both delegate to the module's
 * provideKey, and create hands out one shared instance.
 */
package com.dorrivan.kream.ui.transaction.sell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SellingPagerPendingViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static SellingPagerPendingViewModelKeyProvider create() {
    return SellingPagerPendingViewModelKeyProviderHolder.getInstance();
  }

  public static String provideKey() {
    // Throws if the module method returns null, which its constant string never does.
    return Preconditions.checkNotNullFromProvides(SellingPagerPendingViewModelHiltModule.SellingPagerPendingViewModelKey.provideKey());
  }

  public static final class SellingPagerPendingViewModelKeyProviderHolder {
    /**
     * Built once, when this holder class is first initialized by getInstance.
     */
    public static final SellingPagerPendingViewModelKeyProvider INSTANCE = new SellingPagerPendingViewModelKeyProvider();

    public static SellingPagerPendingViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
