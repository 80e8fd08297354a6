/*
 * Registers ImagePickerViewModel with Hilt under one class-name string in two places. The key
 * module adds that name to the key set in the activity-retained component. The binding module maps
 * the same name to the ViewModel inside the ViewModel component. Both strings must stay identical,
 * because the name taken from the key set is the key used to look up the map.
 */
package com.dorrivan.kream.ui.social.post.imagepicker;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = ImagePickerViewModel.class)
public final class ImagePickerViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ImagePickerViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.social.post.imagepicker.ImagePickerViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ImagePickerViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.social.post.imagepicker.ImagePickerViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ImagePickerViewModel vm);
  }
}
