/*
 * Registers BrandFeedViewModel with Hilt in two halves. BindsModule puts it into the ViewModel map
 * of the ViewModel component under its class-name key. KeyModule adds that same key to the key set
 * of the activity-retained component.
 */
package com.dorrivan.kream.ui.brand.feed;

import androidx.lifecycle.ViewModel;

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

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(
    topLevelClass = BrandFeedViewModel.class
)
public final class BrandFeedViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.brand.feed.BrandFeedViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(BrandFeedViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, so the key set and the
      // map name the same entry.
      return "com.dorrivan.kream.ui.brand.feed.BrandFeedViewModel";
    }
  }
}
