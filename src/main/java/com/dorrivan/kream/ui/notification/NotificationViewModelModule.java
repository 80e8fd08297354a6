package com.dorrivan.kream.ui.notification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import tq.d_2;

/**
 * Pairs two modules. One adds the class-name key to the key set. The other binds
 * NotificationViewModel into the ViewModel map under that same key.
 */
@dq.a_2(topLevelClass = NotificationViewModel.class)
public final class NotificationViewModelModule {

    @np.h_2
    @pp.e_2({rp.b_2.class})
    public static final class NotificationViewModelKeyModule {

        @np.i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the string on bindViewModel exactly, or the key and the map entry no
            // longer match.
            return "com.dorrivan.kream.ui.notification.NotificationViewModel";
        }
    }

    @np.h_2
    @pp.e_2({rp.f_2.class})
    public abstract static class NotificationViewModelBindsModule {

        @np.a_2
        @d_2
        @tq.h_2("com.dorrivan.kream.ui.notification.NotificationViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(NotificationViewModel viewModel);
    }
}
