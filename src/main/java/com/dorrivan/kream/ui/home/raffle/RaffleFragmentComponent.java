package com.dorrivan.kream.ui.home.raffle;

import rp.c_2;

@dq.a_2(
    topLevelClass = RaffleFragment.class
)
@fq.e_2
@pp.e_2(c_2.class)
public interface RaffleFragmentComponent {
  /**
   * Called from Hilt_RaffleFragment.inject(), at most once per fragment instance because of its
   * injected flag.
   */
  void injectRaffleFragment(RaffleFragment fragment);
}
