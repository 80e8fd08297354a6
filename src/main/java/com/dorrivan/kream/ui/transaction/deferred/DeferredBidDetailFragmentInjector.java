package com.dorrivan.kream.ui.transaction.deferred;

import dq.a_2;

import fq.e_2;

import rp.c_2;

@a_2(topLevelClass = com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailFragment.class)
@e_2
@pp.e_2(c_2.class)
public interface DeferredBidDetailFragmentInjector {
  
  /**
   * Called by Hilt_DeferredBidDetailFragment.injectIfNeeded at most once per fragment instance.
   */
  void inject(DeferredBidDetailFragment deferredBidDetailFragment);

}
