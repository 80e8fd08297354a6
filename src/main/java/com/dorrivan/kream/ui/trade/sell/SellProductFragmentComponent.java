package com.dorrivan.kream.ui.trade.sell;

import rp.c_2;

@dq.a_2(topLevelClass = SellProductFragment.class)
@fq.e_2
@pp.e_2(c_2.class)
public interface SellProductFragmentComponent {
    /**
     * Called once per fragment instance, guarded by the injected flag.
     */
    void injectSellProductFragment(SellProductFragment sellProductFragment);
}
