package com.dorrivan.kream.ui.trade.buy.complete;

import fq.e_2;

@dq.a_2(
        topLevelClass = BuyProductCompleteFragment.class
)
@e_2
@pp.e_2(rp.c_2.class)
public interface BuyProductCompleteFragmentComponent {
  /**
   * Sets BuyProductCompleteFragment's injected members. It is called through inject() in
   * Hilt_BuyProductCompleteFragment.
   */
  void inject(BuyProductCompleteFragment buyProductCompleteFragment);
}
