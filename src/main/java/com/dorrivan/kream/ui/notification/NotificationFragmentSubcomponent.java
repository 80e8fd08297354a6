package com.dorrivan.kream.ui.notification;

import dq.a_2;

import rp.c_2;

@a_2(
        topLevelClass = NotificationFragment.class
)
@fq.e_2
@pp.e_2(
        c_2.class
)
public interface NotificationFragmentSubcomponent {
    /**
     * Called from injectIfNeeded with this fragment as the target.
     */
    void injectNotificationFragment(NotificationFragment fragment);
}
