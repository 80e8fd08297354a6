/*
 * Supplies the Hilt view-model key for ProductRaffleDetailViewModel as a Dagger Factory. get() and
 * provideKeySet() both delegate to ViewModelKeyModule.provideKey(). create() returns the single
 * shared instance held in InstanceHolder.
 */
package com.dorrivan.kream.ui.product.raffle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductRaffleViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ProductRaffleViewModelKeySetFactory create() {
    return ProductRaffleViewModelKeySetFactory.InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws on a null result. With provideKey's constant string, the
    // check always passes.
    return Preconditions.checkNotNullFromProvides(ProductRaffleDetailViewModel_HiltModules.ViewModelKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised, so class-initialisation rules build it
     * once and lazily.
     */
    public static final ProductRaffleViewModelKeySetFactory INSTANCE = new ProductRaffleViewModelKeySetFactory();

    public static ProductRaffleViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
