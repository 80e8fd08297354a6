/*
 * Supplies the InventorySellingDetailViewModel key string to Hilt's view model key set. It
 * delegates to InventorySellingDetailViewModelModule.ViewModelKeyModule, and create always returns
 * the single shared instance.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class InventorySellingDetailViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static InventorySellingDetailViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws when the provides method returns null, so the key set never
    // receives a null entry.
    return dagger.internal.Preconditions.checkNotNullFromProvides(InventorySellingDetailViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final InventorySellingDetailViewModelKeySetFactory INSTANCE = new InventorySellingDetailViewModelKeySetFactory();

    public static InventorySellingDetailViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
