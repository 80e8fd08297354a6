package com.dorrivan.kream.ui.transaction.deferred;

import dq.a_2;

import fq.e_2;

import rp.c_2;

@a_2(topLevelClass = com.dorrivan.kream.ui.transaction.deferred.DeferredBidListFragment.class)
@e_2
@pp.e_2(c_2.class)
public interface DeferredBidListFragmentInjector {
  
  /**
   * Called by Hilt_DeferredBidListFragment.injectIfNeeded at most once per fragment instance.
   */
  void inject(DeferredBidListFragment deferredBidListFragment);

}
