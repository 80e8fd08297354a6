package com.dorrivan.kream.ui.transaction.buy;

/**
 * Declares the single member-injection call for BuyingDetailFragment.
 */
@dq.a_2(
    topLevelClass = BuyingDetailFragment.class
)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface BuyingDetailFragment_GeneratedInjector {
  void inject(BuyingDetailFragment buyingDetailFragment);
}
