/*
 * Hilt modules that register NotificationSettingViewModel. The key module adds the view model's
 * class name to the activity-retained set of view-model keys. The binds module puts the injected
 * view model into the view-model component's map under the same string, so Hilt's view-model
 * factory can find it by name.
 */
package com.dorrivan.kream.ui.setting.notification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NotificationSettingViewModel.class
)
public final class NotificationSettingViewModelModule {
    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class NotificationSettingViewModelKey {
        @Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String key() {
            // Must match the StringKey on bindViewModel character for character, or the key set
            // and the view-model map fall out of step.
            return "com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel";
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class NotificationSettingViewModelBinds {
        @dagger.Binds
        @IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(NotificationSettingViewModel viewModel);
    }
}
