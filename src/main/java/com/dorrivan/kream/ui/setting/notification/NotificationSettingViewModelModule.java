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
    @InstallIn(rp.b_2.class)
    public static final class NotificationSettingViewModelKey {
        @Provides
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String key() {
            // This string matches the map key on bindViewModel below. Change both together if the
            // class is renamed or moved.
            return "com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel";
        }
    }

    @Module
    @InstallIn(rp.f_2.class)
    public static abstract class NotificationSettingViewModelBinds {
        @np.a_2
        @IntoMap
        @tq.h_2("com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(NotificationSettingViewModel viewModel);
    }
}
