/*
 * Registers EditProfileInfoViewModel for Hilt's view-model lookup with two Dagger modules sharing
 * one fully qualified key. The binds module, in the view-model component, puts the view model into
 * a string-keyed ViewModel map. The key module, in the activity-retained component, contributes
 * the same string to the key set.
 */
package com.dorrivan.kream.ui.setting.profileinfo;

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

@OriginatingElement(
    topLevelClass = EditProfileInfoViewModel.class
)
public final class EditProfileInfoViewModelHiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class EditProfileInfoViewModelBindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoViewModel")
    public abstract ViewModel bindViewModel(EditProfileInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class EditProfileInfoViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideEditProfileInfoViewModelKey() {
      // Has to equal the StringKey on bindViewModel exactly, or the key set and the map entry
      // would refer to different view models.
      return "com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoViewModel";
    }
  }
}
