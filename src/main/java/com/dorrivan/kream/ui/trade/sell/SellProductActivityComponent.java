package com.dorrivan.kream.ui.trade.sell;

@dq.a_2(topLevelClass = SellProductActivity.class)
@fq.e_2
@pp.e_2(rp.a_2.class)
public interface SellProductActivityComponent {
    /**
     * Called once per activity instance, guarded by the injected flag.
     */
    void injectSellProductActivity(SellProductActivity sellProductActivity);
}
