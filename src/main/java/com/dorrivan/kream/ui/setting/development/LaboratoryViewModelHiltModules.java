/*
 * Registers LaboratoryViewModel for Hilt's view-model lookup. The view-model component maps the
 * class's full name to the instance. The activity-retained component adds the same name to the key
 * set, which marks the class as available through that map.
 */
package com.dorrivan.kream.ui.setting.development;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LaboratoryViewModel.class
)
public final class LaboratoryViewModelHiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    /**
     * This key has to stay textually identical to the string returned by provideClassName, since
     * the key set and the map entry are paired by that name. Update both together when the class
     * moves.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.setting.development.LaboratoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(LaboratoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelClassKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideClassName() {
      return "com.dorrivan.kream.ui.setting.development.LaboratoryViewModel";
    }
  }
}
