/*
 * Registers NotificationViewModel with Hilt's view-model lookup in two halves. A key module in the
 * activity-retained component adds the name to the key set, and a binds module in the view-model
 * component maps the same name to the instance Dagger builds.
 */
package com.dorrivan.kream.ui.notification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = NotificationViewModel.class)
public final class NotificationViewModelModule {

    @dagger.Module
    @dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static final class NotificationViewModelKeyModule {

        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must stay equal to the StringKey below and to the view model's full class name,
            // since both are looked up by that name; moving or renaming the class needs both
            // strings changed.
            return "com.dorrivan.kream.ui.notification.NotificationViewModel";
        }
    }

    @dagger.Module
    @dagger.hilt.InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
    public abstract static class NotificationViewModelBindsModule {

        @dagger.Binds
        @IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.notification.NotificationViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(NotificationViewModel viewModel);
    }
}
