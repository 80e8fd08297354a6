package com.dorrivan.kream.ui.trade.inventory.options;

import rp.c_2;

@dq.a_2(topLevelClass = RequestInventorySellOptionsFragment.class)
@fq.e_2
@pp.e_2(c_2.class)
public interface RequestInventorySellOptionsInjector {
    /**
     * Called at most once per fragment instance, from inject() on the first attach.
     */
    void inject(RequestInventorySellOptionsFragment fragment);
}
