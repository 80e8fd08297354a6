package com.dorrivan.kream.ui.saved.list;

import dq.a_2;

import fq.e_2;

import rp.c_2;

@a_2(topLevelClass = SavedPostFeedListFragment.class)
@e_2
@pp.e_2(c_2.class)
public interface SavedPostFeedListFragment_GeneratedInjector {
    /**
     * inject() casts the object from i() to this interface, so that object must implement it.
     */
    void injectSavedPostFeedListFragment(SavedPostFeedListFragment savedPostFeedListFragment);
}
