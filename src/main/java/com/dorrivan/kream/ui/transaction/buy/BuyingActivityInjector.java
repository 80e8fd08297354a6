package com.dorrivan.kream.ui.transaction.buy;

import fq.e_2;

@dq.a_2(topLevelClass = BuyingActivity.class)
@e_2
@pp.e_2(rp.a_2.class)
public interface BuyingActivityInjector {
  /**
   * Called once, from Hilt_BuyingActivity.inject, with the activity itself.
   */
  void injectActivity(BuyingActivity unsafeCasted);
}
