package com.dorrivan.kream.ui.transaction.inventorysell;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.o_2;
import dagger.internal.t_2;

@e_2
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@t_2
public final class TabListViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static TabListViewModelKeySet_Factory create() {
    return TabListViewModelKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // The key text comes from provideKey, so it is defined in one place.
    return o_2.f(InventorySellingTabListViewModelHiltModule.TabListViewModelKey.provideKey());
  }

  public static final class TabListViewModelKeySetHolder {
    /**
     * The JVM initializes this holder only on first getInstance() call, which makes creation lazy.
     */
    public static final TabListViewModelKeySet_Factory INSTANCE = new TabListViewModelKeySet_Factory();

    public static TabListViewModelKeySet_Factory getInstance() {
      return INSTANCE;
    }
  }
}
