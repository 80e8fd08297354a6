package com.dorrivan.kream.ui.interest

/**
 * The arguments of nav_graph_interest's start destination (InterestFragment): the tab it opens on,
 * stored in the bundle under "tab". Written from its callers (InterestActivity, InterestFragment).
 */
data class InterestFragmentArgs(val tab: Tab = Tab.Wish)
