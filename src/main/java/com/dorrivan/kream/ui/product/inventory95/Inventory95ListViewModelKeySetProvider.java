/*
 * Hands Hilt the list view model's key string as a Factory, taking it from
 * KeyModule.provideViewModelKey and refusing null; create() always returns the one shared
 * instance.
 */
package com.dorrivan.kream.ui.product.inventory95;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class Inventory95ListViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static Inventory95ListViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(Inventory95ListViewModelHiltModules.KeyModule.provideViewModelKey());
  }

  /**
   * Holder class: INSTANCE is built when InstanceHolder is first initialized, which happens on the
   * first create() call, and is reused after that.
   */
  public static final class InstanceHolder {
    public static final Inventory95ListViewModelKeySetProvider INSTANCE = new Inventory95ListViewModelKeySetProvider();

    public static Inventory95ListViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
