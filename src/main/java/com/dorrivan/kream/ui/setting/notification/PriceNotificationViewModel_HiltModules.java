/*
 * Lists PriceNotificationViewModel with Hilt. The key module puts the class name into the key set
 * held by the activity-retained component, and the binds module, installed in the view-model
 * component, maps that name to the view model so a lookup by key returns it.
 */
package com.dorrivan.kream.ui.setting.notification;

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
    topLevelClass = PriceNotificationViewModel.class
)
public final class PriceNotificationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on bind below; a mismatch would leave the key set and the map out
      // of step.
      return "com.dorrivan.kream.ui.setting.notification.PriceNotificationViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.setting.notification.PriceNotificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(PriceNotificationViewModel vm);
  }
}
