/*
 * Registers BrandStoreFeedViewModel with Hilt's ViewModel lookup in two modules that must use the
 * same key string, the class's fully qualified name.
 */
package com.dorrivan.kream.ui.brand.store;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.InstallIn;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = BrandStoreFeedViewModel.class)
public final class BrandStoreFeedViewModelHiltModules {

    /**
     * Puts the model into the ViewModel-scoped map under its class name, so Hilt's factory can
     * build it inside a ViewModelComponent.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.brand.store.BrandStoreFeedViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BrandStoreFeedViewModel viewModel);
  }

  /**
   * Adds the same name to the activity-retained key set, which Hilt's factory checks to decide
   * whether a requested class is one it builds.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the StringKey above exactly; both sides are matched by this one class name.
      return "com.dorrivan.kream.ui.brand.store.BrandStoreFeedViewModel";
    }
  }
}
