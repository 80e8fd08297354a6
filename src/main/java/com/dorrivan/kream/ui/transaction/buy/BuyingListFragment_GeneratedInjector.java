package com.dorrivan.kream.ui.transaction.buy;

/**
 * Declares the single member-injection call for BuyingListFragment.
 */
@dq.a_2(
    topLevelClass = BuyingListFragment.class
)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface BuyingListFragment_GeneratedInjector {
  void inject(BuyingListFragment buyingListFragment);
}
