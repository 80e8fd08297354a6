/*
 * Supplies DeferredBidDetailViewModel's key-set string to Dagger as a Factory. get and
 * provideKeySet both return the key module's viewModelKey result. create always hands back the
 * single instance held in a nested holder class.
 */
package com.dorrivan.kream.ui.transaction.deferred;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DeferredBidDetailViewModelKeySetProvider implements Factory<String> {
  public static DeferredBidDetailViewModelKeySetProvider create() {
    // Same holder instance on every call; no new factory object is made.
    return DeferredBidDetailViewModelKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if viewModelKey returns null, so no null string can enter
    // the key set.
    return Preconditions.checkNotNullFromProvides(DeferredBidDetailViewModelHiltModules.DeferredBidDetailViewModelKeyModule.viewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static final class DeferredBidDetailViewModelKeySetHolder {
    public static final DeferredBidDetailViewModelKeySetProvider INSTANCE = new DeferredBidDetailViewModelKeySetProvider();

    public static DeferredBidDetailViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
