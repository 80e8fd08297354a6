package com.dorrivan.kream.ui.notification.history;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;

import dagger.multibindings.IntoMap;

/**
 * The key module adds the class name to the key set, and the binds module maps
 * NotificationHistoryViewModel under that same string.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = NotificationHistoryViewModel.class)
public final class NotificationHistoryViewModelModule {

    @Module
    @dagger.hilt.InstallIn({rp.b_2.class})
    public static final class NotificationHistoryViewModelKeyModule {
        @dagger.Provides
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must match the string on bindViewModel below exactly; otherwise the key and the
            // binding no longer pair up.
            return "com.dorrivan.kream.ui.notification.history.NotificationHistoryViewModel";
        }
    }

    @Module
    @dagger.hilt.InstallIn({rp.f_2.class})
    public static abstract class NotificationHistoryViewModelBindsModule {
        @np.a_2
        @IntoMap
        @tq.h_2("com.dorrivan.kream.ui.notification.history.NotificationHistoryViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(NotificationHistoryViewModel viewModel);
    }
}
