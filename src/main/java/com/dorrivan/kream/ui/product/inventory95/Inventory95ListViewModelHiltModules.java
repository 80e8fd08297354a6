/*
 * Registers Inventory95ListViewModel with Hilt: BindsModule enters it into the view-model map of
 * the view-model component under its fully qualified class name, and KeyModule contributes that
 * same name to the key set of the activity-retained component.
 */
package com.dorrivan.kream.ui.product.inventory95;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = Inventory95ListViewModel.class
)
public final class Inventory95ListViewModelHiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.product.inventory95.Inventory95ListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(Inventory95ListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Has to equal the @StringKey value in BindsModule exactly; a typo in either one would leave
      // the two registrations naming different entries.
      return "com.dorrivan.kream.ui.product.inventory95.Inventory95ListViewModel";
    }
  }
}
