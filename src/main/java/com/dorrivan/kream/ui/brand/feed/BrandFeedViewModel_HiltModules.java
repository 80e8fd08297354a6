package com.dorrivan.kream.ui.brand.feed;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import modules.Binds;
import modules.Module;
import modules.Provides;

import install.InstallIn;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

import multibindings.IntoMap;
import multibindings.IntoSet;
import multibindings.StringKey;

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
      return "com.dorrivan.kream.ui.brand.feed.BrandFeedViewModel";
    }
  }
}
