/*
 * Makes SellingPagerPendingViewModel creatable through Hilt. The Binds module, in
 * ViewModelComponent, adds the instance to the ViewModel map keyed by the class's full name. The
 * key module, in ActivityRetainedComponent, adds that same name to the key set.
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
    topLevelClass = SellingPagerPendingViewModel.class
)
public final class SellingPagerPendingViewModelHiltModule {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class SellingPagerPendingViewModelBinds {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.transaction.sell.SellingPagerPendingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SellingPagerPendingViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class SellingPagerPendingViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.dorrivan.kream.ui.transaction.sell.SellingPagerPendingViewModel";
    }
  }
}
