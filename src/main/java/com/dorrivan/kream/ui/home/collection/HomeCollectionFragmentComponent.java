package com.dorrivan.kream.ui.home.collection;

import fq.e_2;

import rp.c_2;

@dq.a_2(topLevelClass = HomeCollectionFragment.class)
@e_2
@pp.e_2(c_2.class)
public interface HomeCollectionFragmentComponent {
    /**
     * Called at most once per fragment, from Hilt_HomeCollectionFragment.inject().
     */
    void injectHomeCollectionFragment(HomeCollectionFragment homeCollectionFragment);
}
