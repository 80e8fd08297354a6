package com.dorrivan.kream.ui.trade.buy.review.event;

import dq.a_2;

import fq.e_2;

import rp.c_2;

@a_2(
    topLevelClass = BuyEventProductReviewFragment.class
)
@e_2
@pp.e_2(c_2.class)
public interface BuyEventProductReviewFragmentComponent {
  /**
   * injectIfNeeded casts i() to this type before calling inject.
   */
  void inject(BuyEventProductReviewFragment buyEventProductReviewFragment);
}
