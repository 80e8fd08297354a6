/*
 * Supplies the ProductVideoViewModel key string as a Factory: get() delegates to provideKeySet,
 * which reads ProductVideoViewModelKey.provideKey. create() returns one shared instance, since the
 * factory keeps no state.
 */
package com.dorrivan.kream.ui.product.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ProductVideoViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ProductVideoViewModelKeySetProvider create() {
    return ProductVideoKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if the module method returns null; the module returns a
    // constant string.
    return Preconditions.checkNotNullFromProvides(ProductVideoViewModelHiltModule.ProductVideoViewModelKey.provideKey());
  }

  public static final class ProductVideoKeySetHolder {
    /**
     * Initialized with the holder class, on the first getInstance call.
     */
    public static final ProductVideoViewModelKeySetProvider INSTANCE = new ProductVideoViewModelKeySetProvider();

    public static ProductVideoViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
