/*
 * Hilt entry point in the fragment component, through which Hilt_TradeSelectCouponFragment.inject
 * fills the fragment's fields.
 */
package com.dorrivan.kream.ui.trade.coupon;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = TradeSelectCouponFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface TradeSelectCouponFragmentComponent {
    void inject(TradeSelectCouponFragment tradeSelectCouponFragment);
}
