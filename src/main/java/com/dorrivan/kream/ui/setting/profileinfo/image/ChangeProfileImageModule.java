/*
 * Registers ChangeProfileImageViewModel with Hilt's ViewModel support in two parts.
 * ViewModelBindings puts the ViewModel into the ViewModel-component map, keyed by its fully
 * qualified class name. ViewModelKeyProvider adds that same name to the activity-retained key set.
 * Both strings must stay identical, because the key set marks which ViewModels Hilt builds and the
 * map supplies them by that key.
 */
package com.dorrivan.kream.ui.setting.profileinfo.image;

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

@OriginatingElement(
   topLevelClass = ChangeProfileImageViewModel.class
)
public final class ChangeProfileImageModule {

   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class ViewModelBindings {

      @Binds
      @IntoMap
      @StringKey("com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageViewModel")
      @HiltViewModelMap
      public abstract ViewModel bindViewModel(ChangeProfileImageViewModel viewModel);
   }

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class ViewModelKeyProvider {

      @Provides
      @IntoSet
      @HiltViewModelMap.KeySet
      public static String provideViewModelKey() {
         // Must match the StringKey in ViewModelBindings character for character, or the lookup
         // fails.
         return "com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageViewModel";
      }
   }
}
