package com.dorrivan.kream.ui.trade.buy;

import fq.e_2;

@dq.a_2(
        topLevelClass = BuyProductActivity.class
)
@e_2
@pp.e_2(rp.a_2.class)
public interface BuyProductActivityComponent {
    /**
     * Sets BuyProductActivity's injected members. It is called through inject() in
     * Hilt_BuyProductActivity.
     */
    void inject(BuyProductActivity buyProductActivity);
}
