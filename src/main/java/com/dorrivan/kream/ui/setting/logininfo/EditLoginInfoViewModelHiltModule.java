/*
 * Registers EditLoginInfoViewModel with Hilt's view model lookup in two parts. A binds module in
 * the view model component puts the instance into the multibound ViewModel map under its
 * class-name key. A key module in the activity-retained component adds the same string to the key
 * set.
 */
package com.dorrivan.kream.ui.setting.logininfo;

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

@OriginatingElement(topLevelClass = EditLoginInfoViewModel.class)
public final class EditLoginInfoViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class EditLoginInfoViewModelBindsModule {
    /**
     * The map key here and the string returned by provide below are kept identical so that the key
     * set and the map name the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(EditLoginInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class EditLoginInfoViewModelKeyModule {
    // Registers the view model's key in the Hilt view model key set.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoViewModel";
    }
  }
}
