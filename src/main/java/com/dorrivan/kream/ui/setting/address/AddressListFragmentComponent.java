package com.dorrivan.kream.ui.setting.address;

import dq.a_2;

import rp.c_2;

@a_2(
    topLevelClass = AddressListFragment.class
)
@fq.e_2
@pp.e_2(c_2.class)
public interface AddressListFragmentComponent {
  /**
   * Called from Hilt_AddressListFragment.injectDependencies, which guards it so it runs once per
   * instance.
   */
  void injectAddressListFragment(AddressListFragment addressListFragment);
}
