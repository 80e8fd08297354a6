/*
 * Provides the InventorySellingTabListViewModel key string for Hilt's key set through one shared
 * Factory instance that calls TabListViewModelKey.provideKey.
 */
package com.dorrivan.kream.ui.transaction.inventorysell;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TabListViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Hands back the single holder INSTANCE; no new factory is created per call.
   */
  public static TabListViewModelKeySet_Factory create() {
    return TabListViewModelKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // The key is checked for null before it is returned; provideKey yields a fixed string.
    return Preconditions.checkNotNullFromProvides(InventorySellingTabListViewModelHiltModule.TabListViewModelKey.provideKey());
  }

  /**
   * Class initialization of this holder creates INSTANCE once, the first time create or
   * getInstance runs.
   */
  public static final class TabListViewModelKeySetHolder {
    public static final TabListViewModelKeySet_Factory INSTANCE = new TabListViewModelKeySet_Factory();

    public static TabListViewModelKeySet_Factory getInstance() {
      return INSTANCE;
    }
  }
}
