/*
 * Registers ImageViewerViewModel for Hilt in two halves. In ViewModelComponent the instance is
 * bound into the ViewModel map under the class's full name. In ActivityRetainedComponent that same
 * name is added to the key set.
 */
package com.dorrivan.kream.ui.viewer;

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
    topLevelClass = ImageViewerViewModel.class
)
public final class ImageViewerViewModelHiltModule {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class ImageViewerViewModelBinds {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.viewer.ImageViewerViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(ImageViewerViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class ImageViewerViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.dorrivan.kream.ui.viewer.ImageViewerViewModel";
    }
  }
}
