package com.dorrivan.kream.ui.trade.inventory;

/**
 * Injection target that the activity base class casts to before injecting
 * RequestInventorySellActivity.
 */
@dq.a_2(topLevelClass = RequestInventorySellActivity.class)
@fq.e_2
@pp.e_2(rp.a_2.class)
public interface RequestInventorySellActivityComponent {
    void inject(RequestInventorySellActivity activity);
}
