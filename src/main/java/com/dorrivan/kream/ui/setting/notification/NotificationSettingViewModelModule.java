package com.dorrivan.kream.ui.setting.notification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import np.h_2;
import np.i_2;

import pp.e_2;

import tq.d_2;

@dq.a_2(
    topLevelClass = NotificationSettingViewModel.class
)
public final class NotificationSettingViewModelModule {
    @h_2
    @e_2(rp.b_2.class)
    public static final class NotificationSettingViewModelKey {
        @i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String key() {
            // This string matches the map key on bindViewModel below. Change both together if the
            // class is renamed or moved.
            return "com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel";
        }
    }

    @h_2
    @e_2(rp.f_2.class)
    public static abstract class NotificationSettingViewModelBinds {
        @np.a_2
        @d_2
        @tq.h_2("com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(NotificationSettingViewModel viewModel);
    }
}
