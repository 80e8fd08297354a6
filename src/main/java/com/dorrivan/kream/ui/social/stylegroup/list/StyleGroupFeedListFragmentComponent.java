package com.dorrivan.kream.ui.social.stylegroup.list;

import dq.a_2;

import fq.e_2;

import rp.c_2;

@a_2(topLevelClass = StyleGroupFeedListFragment.class)
@e_2
@pp.e_2(c_2.class)
public interface StyleGroupFeedListFragmentComponent {
  /**
   * The Hilt base class casts its component to this interface and calls this at most once per
   * fragment instance.
   */
  void injectFragment(StyleGroupFeedListFragment $$fragment);
}
