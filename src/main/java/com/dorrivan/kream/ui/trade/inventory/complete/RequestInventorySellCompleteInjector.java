package com.dorrivan.kream.ui.trade.inventory.complete;

@dq.a_2(topLevelClass = RequestInventorySellCompleteFragment.class)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface RequestInventorySellCompleteInjector {
    /**
     * Called at most once per fragment instance, from inject() on the first attach.
     */
    void inject(RequestInventorySellCompleteFragment fragment);
}
