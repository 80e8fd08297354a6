/*
 * Dagger factory that supplies the SearchInventorySellProductsViewModel key string to Hilt's
 * ViewModel key set. get and the static provideKeySet both read the key from ViewModelKeyModule
 * and fail if it is null. create returns one shared instance from InstanceHolder.
 */
package com.dorrivan.kream.ui.trade.inventory;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class SearchInventorySellProductsViewModelKeySetFactory implements dagger.internal.Factory<String> {
  /**
   * The nested holder delays building INSTANCE until create or getInstance is first called,
   * through Java's lazy class initialization.
   */
  public static final class InstanceHolder {
    public static final SearchInventorySellProductsViewModelKeySetFactory INSTANCE = new SearchInventorySellProductsViewModelKeySetFactory();

    public static SearchInventorySellProductsViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static SearchInventorySellProductsViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(SearchInventorySellProductsViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }
}
