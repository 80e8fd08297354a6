package com.dorrivan.kream.ui.setting.address;

import dq.a_2;

import rp.c_2;

@a_2(
    topLevelClass = ShippingMemoListFragment.class
)
@fq.e_2
@pp.e_2(c_2.class)
public interface ShippingMemoListFragmentComponent {
  /**
   * Called from Hilt_ShippingMemoListFragment.injectDependencies, which guards it so it runs once
   * per instance.
   */
  void injectShippingMemoListFragment(ShippingMemoListFragment shippingMemoListFragment);
}
