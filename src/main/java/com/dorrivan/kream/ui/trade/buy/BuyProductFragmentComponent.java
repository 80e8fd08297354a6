package com.dorrivan.kream.ui.trade.buy;

import fq.e_2;

@dq.a_2(
        topLevelClass = BuyProductFragment.class
)
@e_2
@pp.e_2(rp.c_2.class)
public interface BuyProductFragmentComponent {
    /**
     * Sets BuyProductFragment's injected members. It is called through inject() in
     * Hilt_BuyProductFragment.
     */
    void inject(BuyProductFragment buyProductFragment);
}
