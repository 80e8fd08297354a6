package com.dorrivan.kream.ui.setting.profileinfo.bio;

import dq.a_2;

import rp.c_2;

@a_2(topLevelClass = ChangeBioFragment.class)
@fq.e_2
@pp.e_2(c_2.class)
public interface ChangeBioEntryPoint {
    /**
     * Called from injectIfNeeded, at most once per fragment instance.
     */
    void injectChangeBioFragment(ChangeBioFragment fragment);
}
