package com.dorrivan.kream.ui.trade.coupon;

/**
 * Injection entry point that the base class casts to when it injects TradeSelectCouponFragment.
 */
@dq.a_2(topLevelClass = TradeSelectCouponFragment.class)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface TradeSelectCouponFragmentComponent {
    void inject(TradeSelectCouponFragment tradeSelectCouponFragment);
}
