/*
 * Registers SellingDetailViewModel with Hilt's ViewModel support in two halves. One half is a
 * binding that puts the instance into the ViewModel map of the ViewModelComponent under the
 * class's full name. The other is a provider that adds the same name to the key set in the
 * ActivityRetainedComponent.
 */
package com.dorrivan.kream.ui.transaction.sell;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SellingDetailViewModel.class
)
public final class SellingDetailViewModelHiltModule {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class SellingDetailViewModelBinds {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.transaction.sell.SellingDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SellingDetailViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class SellingDetailViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay identical to the StringKey on bind, since the key set and the ViewModel map are
      // matched on this name.
      return "com.dorrivan.kream.ui.transaction.sell.SellingDetailViewModel";
    }
  }
}
