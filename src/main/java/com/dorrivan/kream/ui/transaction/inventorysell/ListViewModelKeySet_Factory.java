/*
 * Supplies the InventorySellingListViewModel key string through a single shared Factory instance,
 * delegating to ListViewModelKey.provideKey.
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
public final class ListViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Every call returns the same INSTANCE held by the nested holder class.
   */
  public static ListViewModelKeySet_Factory create() {
    return ListViewModelKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides fails if provideKey returns null; provideKey returns a constant
    // string.
    return Preconditions.checkNotNullFromProvides(InventorySellingListViewModelHiltModule.ListViewModelKey.provideKey());
  }

  /**
   * The holder's INSTANCE is created only when the class is first used, which happens on the first
   * call to create.
   */
  public static final class ListViewModelKeySetHolder {
    public static final ListViewModelKeySet_Factory INSTANCE = new ListViewModelKeySet_Factory();

    public static ListViewModelKeySet_Factory getInstance() {
      return INSTANCE;
    }
  }
}
