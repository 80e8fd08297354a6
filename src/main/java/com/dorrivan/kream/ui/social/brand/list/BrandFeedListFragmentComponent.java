package com.dorrivan.kream.ui.social.brand.list;

import dq.a_2;

import fq.e_2;

import rp.c_2;

@e_2
@a_2(
    topLevelClass = BrandFeedListFragment.class
)
@pp.e_2(c_2.class)
public interface BrandFeedListFragmentComponent {
  /**
   * Called at most once per fragment, guarded by the injected flag in the base class.
   */
  void injectBrandFeedListFragment(BrandFeedListFragment brandFeedListFragment);
}
