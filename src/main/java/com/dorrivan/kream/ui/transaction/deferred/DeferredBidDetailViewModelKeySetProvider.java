package com.dorrivan.kream.ui.transaction.deferred;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

@e_2
@s_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@t_2
public final class DeferredBidDetailViewModelKeySetProvider implements Factory<String> {
  /**
   * Always returns the single holder instance, so the factory is never created twice.
   */
  public static DeferredBidDetailViewModelKeySetProvider create() {
    return DeferredBidDetailViewModelKeySetHolder.getInstance();
  }

  /**
   * Returns the same key string as viewModelKey on every call.
   */
  public static String provideKeySet() {
    return Preconditions.f(DeferredBidDetailViewModelHiltModules.DeferredBidDetailViewModelKeyModule.viewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * INSTANCE is built lazily, when this holder class is first touched.
   */
  public static final class DeferredBidDetailViewModelKeySetHolder {
    public static final DeferredBidDetailViewModelKeySetProvider INSTANCE = new DeferredBidDetailViewModelKeySetProvider();

    public static DeferredBidDetailViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
