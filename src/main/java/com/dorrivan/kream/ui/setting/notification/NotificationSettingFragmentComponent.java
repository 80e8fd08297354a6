package com.dorrivan.kream.ui.setting.notification;

import dq.a_2;

import fq.e_2;

import rp.c_2;

@a_2(
    topLevelClass = NotificationSettingFragment.class
)
@e_2
@pp.e_2(c_2.class)
public interface NotificationSettingFragmentComponent {
    /**
     * Sets the injected members of the given fragment instance.
     */
    void inject(NotificationSettingFragment fragment);
}
