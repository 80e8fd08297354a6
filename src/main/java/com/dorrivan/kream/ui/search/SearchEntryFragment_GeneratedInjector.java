package com.dorrivan.kream.ui.search;

import rp.c_2;

@dq.a_2(topLevelClass = SearchEntryFragment.class)
@fq.e_2
@pp.e_2(c_2.class)
public interface SearchEntryFragment_GeneratedInjector {
    /**
     * inject() in Hilt_SearchEntryFragment casts the object from i() to this interface, so that
     * object must implement it.
     */
    void injectFragment(SearchEntryFragment searchEntryFragment);
}
