/*
 * Supplies the AskInventoryViewModel key string to Hilt's view model key set. It delegates to
 * AskInventoryViewModelModule.ViewModelKeyModule, and create always returns the single shared
 * factory.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.ask;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class AskInventoryViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static AskInventoryViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key never
    // reaches the set.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AskInventoryViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final AskInventoryViewModelKeySetFactory INSTANCE = new AskInventoryViewModelKeySetFactory();

    public static AskInventoryViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
