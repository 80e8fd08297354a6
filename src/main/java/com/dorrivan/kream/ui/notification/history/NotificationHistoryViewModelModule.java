package com.dorrivan.kream.ui.notification.history;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import np.h_2;

import tq.d_2;

/**
 * The key module adds the class name to the key set, and the binds module maps
 * NotificationHistoryViewModel under that same string.
 */
@dq.a_2(topLevelClass = NotificationHistoryViewModel.class)
public final class NotificationHistoryViewModelModule {

    @h_2
    @pp.e_2({rp.b_2.class})
    public static final class NotificationHistoryViewModelKeyModule {
        @np.i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must match the string on bindViewModel below exactly; otherwise the key and the
            // binding no longer pair up.
            return "com.dorrivan.kream.ui.notification.history.NotificationHistoryViewModel";
        }
    }

    @h_2
    @pp.e_2({rp.f_2.class})
    public static abstract class NotificationHistoryViewModelBindsModule {
        @np.a_2
        @d_2
        @tq.h_2("com.dorrivan.kream.ui.notification.history.NotificationHistoryViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(NotificationHistoryViewModel viewModel);
    }
}
