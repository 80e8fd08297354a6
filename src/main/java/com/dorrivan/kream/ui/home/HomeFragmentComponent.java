package com.dorrivan.kream.ui.home;

import fq.e_2;

import rp.c_2;

@dq.a_2(topLevelClass = HomeFragment.class)
@e_2
@pp.e_2(c_2.class)
public interface HomeFragmentComponent {
    /**
     * Called at most once per fragment, from Hilt_HomeFragment.inject().
     */
    void injectHomeFragment(HomeFragment homeFragment);
}
