/*
 * Supplies the ProductFilterViewModel key string to Hilt's ViewModel key set. It calls the key
 * module's provideViewModelKey and refuses a null result. A single stateless instance held in
 * KeySetInstanceHolder is returned by every create call.
 */
package com.dorrivan.kream.ui.shop.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ProductFilterViewModelKeySetProvider implements Factory<String> {
  @java.lang.Override
  public String get() {
    return provideKeySet();
  }

  public static ProductFilterViewModelKeySetProvider create() {
    return ProductFilterViewModelKeySetProvider.KeySetInstanceHolder.getInstance();}

  public static String provideKeySet() {
    // checkNotNullFromProvides throws when the provides method returns null, because the binding
    // is declared non-null.
    return Preconditions.checkNotNullFromProvides(ProductFilterViewModelModule.ProductFilterViewModelKeyModule.provideViewModelKey());
  }

  public static final class KeySetInstanceHolder {
    public static final ProductFilterViewModelKeySetProvider INSTANCE = new ProductFilterViewModelKeySetProvider();

    public static ProductFilterViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
