package com.dorrivan.kream.ui.notification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

/**
 * Pairs two modules. One adds the class-name key to the key set. The other binds
 * NotificationViewModel into the ViewModel map under that same key.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = NotificationViewModel.class)
public final class NotificationViewModelModule {

    @dagger.Module
    @dagger.hilt.InstallIn({rp.b_2.class})
    public static final class NotificationViewModelKeyModule {

        @dagger.Provides
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the string on bindViewModel exactly, or the key and the map entry no
            // longer match.
            return "com.dorrivan.kream.ui.notification.NotificationViewModel";
        }
    }

    @dagger.Module
    @dagger.hilt.InstallIn({rp.f_2.class})
    public abstract static class NotificationViewModelBindsModule {

        @np.a_2
        @IntoMap
        @tq.h_2("com.dorrivan.kream.ui.notification.NotificationViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(NotificationViewModel viewModel);
    }
}
