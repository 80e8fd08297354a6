package com.dorrivan.kream.ui.social.follow.tab;

import fq.e_2;

import rp.c_2;

/**
 * inject() casts the component to this type. The method name must match that call.
 */
@dq.a_2(
topLevelClass = FollowerListFragment.class)
@e_2
@pp.e_2({c_2.class})
public interface FollowerListFragmentInjector {
  void injectFollowerListFragment(FollowerListFragment fragment);
}
