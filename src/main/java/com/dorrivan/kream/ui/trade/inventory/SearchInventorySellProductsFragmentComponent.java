package com.dorrivan.kream.ui.trade.inventory;

/**
 * Injection target that the fragment base class casts to before injecting
 * SearchInventorySellProductsFragment.
 */
@dq.a_2(topLevelClass = SearchInventorySellProductsFragment.class)
@fq.e_2
@pp.e_2(rp.c_2.class)
public interface SearchInventorySellProductsFragmentComponent {
    void inject(SearchInventorySellProductsFragment searchInventorySellProductsFragment);
}
