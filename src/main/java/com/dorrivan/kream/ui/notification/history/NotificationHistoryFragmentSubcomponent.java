package com.dorrivan.kream.ui.notification.history;

import dq.a_2;

import fq.e_2;

@a_2(
        topLevelClass = NotificationHistoryFragment.class
)
@e_2
@pp.e_2(
        rp.c_2.class
)
public interface NotificationHistoryFragmentSubcomponent {
    /**
     * Called from injectIfNeeded with this fragment as the target.
     */
    void injectNotificationHistoryFragment(NotificationHistoryFragment fragment);
}
