/*
 * Registers SellingListViewModel with Hilt in two parts that must name the same class string. The
 * keys module adds the string to the key set in the activity-retained component. The bindings
 * module maps that same string to the view model inside the view-model component, so a lookup by
 * key finds the binding.
 */
package com.dorrivan.kream.ui.transaction.sell;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
   topLevelClass = SellingListViewModel.class
)
public final class SellingListViewModelModule {
   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class SellingListViewModelKeys {
      @Provides
      @IntoSet
      @HiltViewModelMap.KeySet
      public static String provideViewModelKey() {
         // Must equal the StringKey on bindViewModel below, or the key set and the map disagree
         // about this view model.
         return "com.dorrivan.kream.ui.transaction.sell.SellingListViewModel";
      }
   }

   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class SellingListViewModelBindings {
      @Binds
      @IntoMap
      @StringKey("com.dorrivan.kream.ui.transaction.sell.SellingListViewModel")
      @HiltViewModelMap
      public abstract ViewModel bindViewModel(SellingListViewModel viewModel);
   }
}
