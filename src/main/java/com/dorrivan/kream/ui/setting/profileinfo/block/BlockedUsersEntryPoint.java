package com.dorrivan.kream.ui.setting.profileinfo.block;

import rp.c_2;

@dq.a_2(topLevelClass = BlockedUsersFragment.class)
@fq.e_2
@pp.e_2(c_2.class)
public interface BlockedUsersEntryPoint {
    /**
     * Invoked only by injectIfNeeded, once per fragment instance.
     */
    void injectBlockedUsersFragment(BlockedUsersFragment fragment);
}
