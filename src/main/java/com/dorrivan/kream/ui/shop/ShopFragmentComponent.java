package com.dorrivan.kream.ui.shop;

import dq.a_2;

import rp.c_2;

@a_2(
        topLevelClass = ShopFragment.class
)
@fq.e_2
@pp.e_2(c_2.class)
public interface ShopFragmentComponent {
    /**
     * Called from Hilt_ShopFragment.injectFragment, at most once per fragment.
     */
    void injectFragment(ShopFragment base);
}
