package com.dorrivan.kream.ui.transaction.inventorysell;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.o_2;
import dagger.internal.t_2;

@e_2
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@t_2
public final class ListViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ListViewModelKeySet_Factory create() {
    return ListViewModelKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // The key text comes from provideKey, so it is defined in one place.
    return o_2.f(InventorySellingListViewModelHiltModule.ListViewModelKey.provideKey());
  }

  public static final class ListViewModelKeySetHolder {
    /**
     * Created lazily on first getInstance() call through JVM class initialization.
     */
    public static final ListViewModelKeySet_Factory INSTANCE = new ListViewModelKeySet_Factory();

    public static ListViewModelKeySet_Factory getInstance() {
      return INSTANCE;
    }
  }
}
