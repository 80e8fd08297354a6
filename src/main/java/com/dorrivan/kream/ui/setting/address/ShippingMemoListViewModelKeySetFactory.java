/*
 * Supplies, as a Dagger factory, the class-name string that ViewModelClassKeyModule adds to the
 * view-model key set, using one shared stateless instance.
 */
package com.dorrivan.kream.ui.setting.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShippingMemoListViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static path, so instance and static callers get the same string.
    return provideKeySet();
  }

  public static ShippingMemoListViewModelKeySetFactory create() {
    // Returns the single shared instance rather than a new factory each call. The factory holds no
    // fields, so one object serves every caller.
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if the module method returns null. Since that method returns
    // a string literal, the check passes here.
    return Preconditions.checkNotNullFromProvides(ShippingMemoListViewModelHiltModules.ViewModelClassKeyModule.provideClassName());
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class delays creating the instance until InstanceHolder is first used.
     */
    public static final ShippingMemoListViewModelKeySetFactory INSTANCE = new ShippingMemoListViewModelKeySetFactory();

    public static ShippingMemoListViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
