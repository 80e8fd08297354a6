package com.dorrivan.kream.ui.trade.inventory.review;

import dq.a_2;

@a_2(topLevelClass = RequestInventorySellReviewFragment.class)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface RequestInventorySellReviewFragmentComponent {
    /**
     * Called once per fragment instance, guarded by the injected flag.
     */
    void injectRequestInventorySellReviewFragment(RequestInventorySellReviewFragment requestInventorySellReviewFragment);
}
