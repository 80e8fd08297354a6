/*
 * Registers NotificationHistoryViewModel with Hilt's view-model lookup in two parts. A key module
 * in the activity-retained component adds the class name to the key set, and a binds module in the
 * view-model component maps that name to the instance Dagger builds.
 */
package com.dorrivan.kream.ui.notification.history;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = NotificationHistoryViewModel.class)
public final class NotificationHistoryViewModelModule {

    @Module
    @dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static final class NotificationHistoryViewModelKeyModule {
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must match the StringKey below and the view model's full class name, since lookups
            // use that name; moving or renaming the class needs both strings changed.
            return "com.dorrivan.kream.ui.notification.history.NotificationHistoryViewModel";
        }
    }

    @Module
    @dagger.hilt.InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
    public static abstract class NotificationHistoryViewModelBindsModule {
        @dagger.Binds
        @IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.notification.history.NotificationHistoryViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(NotificationHistoryViewModel viewModel);
    }
}
