/*
 * Registers ShopFeedViewModel with Hilt's ViewModel lookup in two halves. The key module adds the
 * class's fully qualified name to the key set in the activity-retained component. The binding
 * module maps that same string to the ViewModel inside the ViewModel component, so the two strings
 * must stay identical for the lookup to find it.
 */
package com.dorrivan.kream.ui.shop.feed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = ShopFeedViewModel.class)
public final class ShopFeedViewModelModule {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ShopFeedViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.shop.feed.ShopFeedViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ShopFeedViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.shop.feed.ShopFeedViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ShopFeedViewModel viewModel);
  }
}
