/*
 * Supplies the Hilt view-model key for Inventory95DetailViewModel as a Dagger Factory. get() and
 * provideKeySet() both delegate to ViewModelKeyModule.provideKey(). create() hands back the one
 * shared instance held in InstanceHolder.
 */
package com.dorrivan.kream.ui.product.inventory95;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class Inventory95ViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static Inventory95ViewModelKeySetFactory create() {
    return Inventory95ViewModelKeySetFactory.InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if provideKey returns null. With the constant string
    // provideKey returns, the check always passes.
    return Preconditions.checkNotNullFromProvides(Inventory95DetailViewModel_HiltModules.ViewModelKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised, so the JVM's class-initialisation rules
     * build it once and lazily.
     */
    public static final Inventory95ViewModelKeySetFactory INSTANCE = new Inventory95ViewModelKeySetFactory();

    public static Inventory95ViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
