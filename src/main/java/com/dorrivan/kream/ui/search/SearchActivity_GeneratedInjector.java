package com.dorrivan.kream.ui.search;

@dq.a_2(topLevelClass = SearchActivity.class)
@fq.e_2
@pp.e_2(rp.a_2.class)
public interface SearchActivity_GeneratedInjector {
    /**
     * inject() in Hilt_SearchActivity casts the object from i() to this interface, so that object
     * must implement it.
     */
    void injectActivity(SearchActivity searchActivity);
}
